/*
 * A single-method contract; SubClase1 implements it by printing a fixed message.
 */
package welneto;

public interface SuperiorInterface2{

	public void metodoInterface2();
	
}
