package norvimex;

public class Inicio {
    public static void main(String[] args) {

        //método main como puente de entrada al acceso a la funcionalidad requerida.
        //Creación de instancia de clase.
        ClaseGlobal claseGlobal=new ClaseGlobal();
        // The call order fixes the order of the three output blocks. Each call builds new nested
        // objects, so repeating a call prints the same values.
        claseGlobal.visualizar();
        claseGlobal.alojarClaseLocalAMetodo();
        claseGlobal.alojarClaseLocalABloqueInstruccion();



/*
El resultado de ejecución es el siguiente:
--- ClaseLocal ---
el valor del atributo en Clase Local es : 1
el valor del atributo Global es : 5
--- ClaseLocalAMetodo ---
el valor del atributo en Clase Local a método es : 151
el valor del atributo Global es : 5
--- ClaseLocalABloqueInstruccion ---
el valor del atributo en Clase Local a Bloque Instrucción es : 158
el valor del atributo Global es : 5
*/


    }
    
}
