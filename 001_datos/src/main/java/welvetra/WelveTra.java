package welvetra;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class WelveTra {

    public static void main(String[] args) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(System.in));

        int importe = 0;

        //Recepción del importe a desglosar por teclado
        try {
            System.out.print("Introducir importe a desglosar en billetes-monedas : ");
            importe = Integer.parseInt(bufferedReader.readLine());
        } catch (Exception excepcion) {
            // If parsing fails, importe stays 0 and all six counts print 0.
            System.out.println(excepcion.getMessage());
        } 

//Se agrupa el importe a desglosar en un array de Integer para poder modificar su valor por referencia.

Integer[] aglutinaInteger=new Integer[1];
// One-element array used as a mutable holder. Integer is immutable and arguments are passed by
// value, so desglosar writes the remaining amount back through aglutinaInteger[0].
aglutinaInteger[0]=new Integer(importe);

/*
Se establece un mecanismo de control:
6 desgloses podemos fundamentar por caso en un repetitivo for.
*/

for(int i=1;i<=6;i++){
//En función del caso en curso desencadenamos un camino específico.
int numeroUnidades;
 // The case order fixes the greedy order from 50 down to 1. Each case reads the remainder left by
 // the previous one.
 switch (i) {
    case 1:
            //Desglose billetes de 50 €
            //Se invoca al método desglosar con el importe del billete o moneda,
            //es decir, 50 en este caso. Se recibe como retorno el número de unidades,
            //es decir, los billetes de 50 al usar por importe 50.
            numeroUnidades=desglosar(50,aglutinaInteger);
            System.out.println("Después de aplicar el desglose de billetes de 50, obtenemos " + numeroUnidades + " billetes de 50. Queda pendiente de desglosar " + aglutinaInteger[0]);
            break;
        case 2:
            //Desglose billetes de 20 €
            numeroUnidades=desglosar(20,aglutinaInteger);
            System.out.println("Después de aplicar el desglose de billetes de 20, obtenemos " + numeroUnidades + " billetes de 20. Queda pendiente de desglosar " + aglutinaInteger[0]);
            break;
        case 3:
            //Desglose billetes de 10 €
            numeroUnidades=desglosar(10,aglutinaInteger);
            System.out.println("Después de aplicar el desglose de billetes de 10, obtenemos " + numeroUnidades + " billetes de 10. Queda pendiente de desglosar " + aglutinaInteger[0]);
            break;
        case 4:
            //Desglose billetes de 5 €
            numeroUnidades=desglosar(5,aglutinaInteger);
            System.out.println("Después de aplicar el desglose de billetes de 5, obtenemos " + numeroUnidades + " billetes de 5. Queda pendiente de desglosar " + aglutinaInteger[0]);
            break;
        case 5:
            //Desglose monedas de 2 €
            numeroUnidades=desglosar(2,aglutinaInteger);
            System.out.println("Después de aplicar el desglose de billetes de 2, obtenemos " + numeroUnidades + " monedas de 2. Queda pendiente de desglosar " + aglutinaInteger[0]);
            break;
        case 6:
            //Desglose monedas de 1 €
            numeroUnidades=aglutinaInteger[0];
            // Case 6 does not call desglosar; the 1-euro count is simply the remainder, 0 or 1 for
            // non-negative input.
            System.out.println("Obtenemos también " + numeroUnidades + " monedas de 1");
            break;
        }    
}

    }

    /**
     * Returns how many units of importeBilleteMoneda fit in aglutinaInteger[0] and replaces that
     * element with the remainder. Example: 35 with 20 returns 1 and leaves 15.
     */
    private static int desglosar(int importeBilleteMoneda, Integer[] aglutinaInteger){
        //Desglose del importe en curso en billetes o monedas.
        int numeroUnidades=0;
        int importe=aglutinaInteger[0].intValue();      
        // When the amount is smaller, numeroUnidades would be 0 and the modulus would divide by
        // zero. In that case the holder is left unchanged and 0 is returned.
        if (importe >= importeBilleteMoneda) {
            numeroUnidades = importe / importeBilleteMoneda;
            importe = importe % (numeroUnidades * importeBilleteMoneda);
            //Se reasigna el nuevo importe al objeto.
            aglutinaInteger[0]=new Integer(importe);
        } 
        return numeroUnidades;
}
}
