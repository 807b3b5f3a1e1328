/*
 * Holds a protected numero, which is 5 by default or the value passed in, with protected accessors
 * for subclasses.
 */
package welneto;

public class Superior {
	protected int numero;
	
	public Superior() {
		numero=5;
	}
	
	public Superior(int numero) {
		this.numero=numero;
	}
	
	public void visualizarCadena(){
		System.out.println("Cadena de Superior");
	}
	
	protected void setNumero(int numero){
		this.numero=numero;
	}
	
	protected int getNumero(){
		return numero;
	}	
}
