/*
 * Builds a SubClase1 with the no-argument constructor, then prints numero and calls both display
 * methods.
 */
package welneto;

public class Inicio {

	public static void main(String[] args) {
		SubClase1 objeto1SubClase1;
		
		objeto1SubClase1=new SubClase1();

		System.out.println("--------------------------------------------------------------------------");
		System.out.println("VISUALIZADO DESDE INICIO");
		System.out.println("--------------------------------------------------------------------------");
		// This prints 50, because Superior() sets 5 and SubClase1() multiplies it by 10.
		System.out.println("número encapsulado en objeto 1 mediante constructor :  "+objeto1SubClase1.getNumero());
		objeto1SubClase1.visualizarCadena();
		objeto1SubClase1.visualizarOtraCadena();
	}
}
