/*
 * Reads a whole euro amount from standard input and splits it into 50, 20, 10 and 5 notes and then
 * 2 and 1 coins, printing the count and what is left after each step. Each step divides the
 * running importe by its face value and keeps only the remainder, so the steps must run from
 * largest to smallest value.
 */
package synevex;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class SyneVex {
   
    public static void main(String[] args) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(System.in));

        int importe = 0;
        int numeroBilletes50 = 0;
        int numeroBilletes20 = 0;
        int numeroBilletes10 = 0;
        int numeroBilletes5 = 0;
        int numeroMonedas2 = 0;

        //Recepción del importe a desglosar por teclado
        try {
            System.out.print("Introducir importe a desglosar en billetes-monedas : ");
            importe = Integer.parseInt(bufferedReader.readLine());       
        }catch(Exception excepcion){
            // If the line cannot be read or is not a number, the message is printed and importe
            // stays 0, so every step below reports zero.
            System.out.println(excepcion.getMessage());
        }

        //Comienzo del desglose en billetes-monedas...hasta acabar...

        //Desglose billetes de 50 €
        if (importe >= 50) {
            numeroBilletes50 = importe / 50;
            // Because n*50 <= importe < (n+1)*50, this equals importe % 50; for 137, n=2 and 137 %
            // 100 leaves 37. The guard above keeps n at least 1, so the divisor is never zero.
            importe = importe % (numeroBilletes50 * 50);
        }
        System.out.println("Después de aplicar el desglose de billetes de 50, obtenemos " + numeroBilletes50 + " billetes de 50. Queda pendiente de desglosar " + importe);

        //Desglose billetes de 20 €
        if (importe >= 20) {
            numeroBilletes20 = importe / 20;
            importe = importe % (numeroBilletes20 * 20);
        }
        System.out.println("Después de aplicar el desglose de billetes de 20, obtenemos " + numeroBilletes20 + " billetes de 20. Queda pendiente de desglosar " + importe);

        //Desglose billetes de 10 €
        if (importe >= 10) {
            numeroBilletes10 = importe / 10;
            importe = importe % (numeroBilletes10 * 10);
        }
        System.out.println("Después de aplicar el desglose de billetes de 10, obtenemos " + numeroBilletes10 + " billetes de 10. Queda pendiente de desglosar " + importe);

        //Desglose billetes de 5 €
        if (importe >= 5) {
            numeroBilletes5 = importe / 5;
            importe = importe % (numeroBilletes5 * 5);
        }
        System.out.println("Después de aplicar el desglose de billetes de 5, obtenemos " + numeroBilletes5 + " billetes de 5. Queda pendiente de desglosar " + importe);

        //Desglose monedas de 2 €
        if (importe >= 2) {
            numeroMonedas2 = importe / 2;
            importe = importe % (numeroMonedas2 * 2);
        }
        System.out.println("Después de aplicar el desglose de monedas de 2, obtenemos " + numeroMonedas2 + " monedas de 2. Queda pendiente de desglosar " + importe);

        //Desglose monedas de 1 €
        int numeroMonedas1 = importe;
        // After the 2 step the remainder is only 0 or 1; tracing 137 gives 2×50, 1×20, 1×10, 1×5,
        // 1×2 and 0 coins of 1.
        System.out.println("Obtenemos también " + numeroMonedas1 + " monedas de 1");
    }
}
