/*
 * A single-method contract; SubClase1 implements it by printing a fixed message.
 */
package welneto;

public interface SuperiorInterface{

	public void metodoInterface();
	
}
