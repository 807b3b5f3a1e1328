package valbenix;

public interface Superior {
	
	/**
	 * Interface fields are implicitly public static final; 21 fits the byte range -128 to 127.
	 */
	public static final byte IVA=21;
	
//al no especificar nada en la definición de los métodos,
//los nuevos métodos heredaran automáticamente los modificadores 
//public y abstract.
	
	byte getIVA();
	
	void setNumero(int numero);
	
	int getNumero();
}
