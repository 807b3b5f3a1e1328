package syroria;

/**
 * Ejemplos ejercicios uso de la instruccion while
 */
public class SyroRia {

    public static void main(String[] args) {
       
        //repetición cuyo cuerpo solo incrementa el contador
        int contador=1;
        // The loop stops only once contador reaches 11, so the message prints 11, not 10.
        while(contador<=10){
            contador++;
        }
        System.out.println("al finalizar la repetición la variable contador tiene el valor de : "+contador);
        
        //recorrer una sentencia compuesta y hacer seguimiento del control
        //y mostrar su valor
        contador=1;
        while (contador<=10){
            System.out.println("el valor de la variable contador es : "+contador);
            contador++;
        }
        
        //uso de un contador y un acumulador
        //vamos a mostrar el nº de numeros pares y su suma desde 1 hasta 10
        int contadorPares=0, acumuladorPares=0;
        int contadorImpares=0, acumuladorImpares=0;
        int i=1;
        while(i<=10){
            // For 1 to 10 this gives 5 evens summing 30 and 5 odds summing 25.
            if(i % 2==0){
                contadorPares=contadorPares+1;
                acumuladorPares=acumuladorPares+i;
            }
            else{
                contadorImpares++;
                acumuladorImpares+=i;
            }
            // Without this step i stays at 1 and the loop never ends.
            i++;
        }
        System.out.println("Se han procesado " + contadorPares + " números pares, y su suma es " + acumuladorPares);
        System.out.println("Se han procesado " + contadorImpares + " números impares, y su suma es " + acumuladorImpares);
        
    }
    
}
