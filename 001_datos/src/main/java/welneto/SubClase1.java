/*
 * Extends Superior and implements both interfaces with print-only methods. The constructors derive
 * numero, and each display method overwrites it with 38 or 59.
 */
package welneto;

public class SubClase1 extends Superior implements SuperiorInterface,SuperiorInterface2{

	/**
	 * The implicit super() runs first and sets numero to 5, so the result is 50.
	 */
	public SubClase1() {
		numero*=10;
	}
	/**
	 * super(numero) stores the raw value, which is then replaced by the product. For example,
	 * (4,3) gives 12, and a large product wraps around in int.
	 */
	public SubClase1(int numero, int factor) {
		super(numero);
		this.numero=numero*factor; 
	}

	@Override
	public void metodoInterface() {
		System.out.println("metodo implementado por asumir interface 1");
	}
	
	@Override
	public void metodoInterface2() {
		System.out.println("metodo implementado por asumir interface 2");
	}

	@Override
	public void visualizarCadena() {
		System.out.println("--------------------------------------------------------------------------");
		System.out.println("VISUALIZADO DESDE visualizarCadena SOBRESCRITO");
		System.out.println("--------------------------------------------------------------------------");
		// The inherited line prints first; setting numero to 38 then discards the constructor's
		// value.
		super.visualizarCadena();
		System.out.println("Cadena de SubClase1 sobrescribiendo");
		super.setNumero(38);
		System.out.println("Número modificado desde el método visualizarCadena : "+super.getNumero());
	}
	
	public void visualizarOtraCadena() {
		System.out.println("--------------------------------------------------------------------------");
		System.out.println("VISUALIZADO DESDE visualizarOtraCadena");
		System.out.println("--------------------------------------------------------------------------");
		System.out.println("Cadena de SubClase1");
		super.setNumero(59);
		System.out.println("Número modificado desde el método visualizarOtraCadena : "+super.getNumero());
	}
}
