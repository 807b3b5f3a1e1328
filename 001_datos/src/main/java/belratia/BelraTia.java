package belratia;

public class BelraTia {
	// Método principal
	public static void main(String[] args) {
		/*
		 * Ejercicio este seria comentario de varias líneas
		 */

		byte IVA;
		double precioFinal;
		double precioUnitario;
		byte unidades;
		int entero;

		// Los valores iniciales de cada una de las variables
		IVA = 21;
		precioUnitario = 53.78;
		unidades = 10;

		// Operación
		precioFinal = precioUnitario * unidades + IVA / 100.00 * (precioUnitario * unidades);

		
		System.out.println ("precioUnitario * unidades: "+precioUnitario * unidades);
		// IVA / 100.00 divides as double (0.21); with 100 it would be integer 0. Result: 537.8 +
		// 112.938, about 650.738.
		System.out.println ("el precio final de la compra es: "+precioFinal);

		entero=devolverInt (unidades*21);	
		System.out.println ("el metodo devuelve "+entero);
	
	}
	
	
	/**
	 * Only prints its argument; always returns 9*10 = 90.
	 */
	public static int devolverInt (int enteroRecibido)
	{
		int intermedio1,intermedio2;
		intermedio1=9;
		intermedio2=10;		
		
		System.out.println("el metodo recoge "+enteroRecibido);
		
		return (intermedio1*intermedio2);
	}
	
	
}
