/*
 * Abstract base whose subclasses must implement the package-private numero accessors.
 */
package ixsavik;

public abstract class Superior {
	
	protected int numero;
	
	abstract void setNumero(int numero);
	
	abstract int getNumero();

	public void visualizarCadena(){
		System.out.println("Cadena de Superior");
	}
	
}
