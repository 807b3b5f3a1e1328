/*
 * Stores a single number through the Superior contract, and getIVA returns the IVA constant
 * inherited from Superior.
 */
package valbenix;

public class SubClase1 implements Superior {

	private int numero;

	@Override
	public byte getIVA() {
		return IVA;
	}

	@Override
	public void setNumero(int numero) {
		this.numero=numero;
	}

	@Override
	public int getNumero() {
		return numero;
	}

	public void visualizarOtraCadena() {
		System.out.println("Cadena de SubClase1");
	}
}
