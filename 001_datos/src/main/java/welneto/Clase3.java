/*
 * Creates a default Superior and prints its text and its numero, which is 5.
 */
package welneto;

public class Clase3 {

	public void accederAVisualizarCadena(){
		Superior superior=new Superior();
		superior.visualizarCadena();
		System.out.println(superior.getNumero());
	}
	
}
