package zalmeza;

public class Entero {

    /**
     * Convierte una cadena en el número entero que contiene.
     *
     * @param cadena cadena a convertir.
     * @return el número de la cadena.
     */
    public static int convertirCadenaNumero(String cadena) throws ConversionNumeroExcepcion {
        try {
            return Integer.parseInt(cadena);
        } catch (NumberFormatException excepcion) {
            throw new ConversionNumeroExcepcion("La cadena \"" + cadena + "\" no es un número entero");
        }
    }

}
