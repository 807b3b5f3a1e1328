package telvanix;

/*
Los atributos son privados: solo se accede a ellos a través de sus métodos (encapsulación).
*/
public class Fecha{

    private int dia;
    private int mes;
    private int año;

public int getDia(){
    return dia;
}
public void setDia(int dia){
    this.dia=dia;
}
public int getMes(){
    return mes;
}
public void setMes(int mes){
    this.mes=mes;
}
public int getAño(){
    return año;
}
public void setAño(int año){
    this.año=año;
}

}
