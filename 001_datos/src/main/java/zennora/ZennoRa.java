/*
 * Shows a failed string-to-int conversion being caught and reported.
 */
package zennora;

public class ZennoRa {

	public static void main(String[] args) {

		try {
			String cadena="123A";
			// "123A" holds a letter, so parseInt throws and the print below it is skipped.
			int numero=Integer.parseInt(cadena);
			System.out.println("La cadena convertida a número es : "+numero);
			}
		catch (NumberFormatException excepcion){
			System.out.println("No se ha podido realizar la conversión por encontrar algún dígito no numérico");
		}
	}
}
