package garvatro;

/**
 * ###############################################################
 * Definimos un Enumerado para indicar el tipo de vaso que puede
 * tener una piscina
 * 
 * ###############################################################
 */

public enum VasoPiscina {
	/**
	 * Declaration order fixes ordinal() and compareTo(); reordering changes both.
	 */
	HORMIGON,          // los cuatro valores posibles del Enumerado
	ACERO_INOXIDABLE,
	HINCHABLE,
	FIBRA_VIDRIO;
	
}
