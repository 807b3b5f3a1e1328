/*
 * Runs a sample date check: validates a ddmmyyyy string and a day, month and year triple through
 * Fecha, then prints the date or splits a date error code back into messages.
 */
package zalmeza;

import java.text.SimpleDateFormat;

public class ZalmeZa {

    public static void main(String[] args) {
        Fecha fecha = new Fecha();
        try {
            Fecha.filtrarFecha("04111969");
            // This call throws: the year 973 has three digits (+1) and November has 30 days
            // (+100), so the code is 101 and the print below is skipped.
            fecha.setFecha(31, 11, 973);
            System.out.println("Fecha java.sql.Date formateada a cadena : " + (new SimpleDateFormat("dd/MM/yyyy")).format(fecha.getJavaSQLDate()));
        } catch (ConversionNumeroExcepcion cne) {
            System.out.println(cne.getMensaje());
        } catch (FechaExcepcion fe) {
            // The messages are ordered to match the weights 1000, 100, 10 and 1 that the loop
            // subtracts in turn, so code 101 prints "día erróneo" and then "año erróneo".
            String mensajesErrorFecha[] = {"formato fecha erróneo", "día erróneo", "mes erróneo", "año erróneo"};
            int codigoError = fe.getCodigoError();
            int codigoErrorDesglose = 1000;
            byte contador = 0;
            while (codigoError > 0) {
                System.out.println("-------------------------- REPETICION "+contador+" --------------------------");
                System.out.println("contador : "+contador+"     codigoError : " + codigoError + "     codigoErrorDesglose : " + codigoErrorDesglose);
                if (codigoError - codigoErrorDesglose >= 0) {
                    System.out.println(mensajesErrorFecha[contador]);
                    codigoError = codigoError - codigoErrorDesglose;
                }
                contador ++;
                codigoErrorDesglose = codigoErrorDesglose / 10;
            }

        }
    }

}
