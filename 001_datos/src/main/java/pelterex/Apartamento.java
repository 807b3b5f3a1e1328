/*
 * Adds a byte room count to Inmueble, set by the full constructor or the setter, with values
 * limited to -128 through 127.
 */
package pelterex;

import java.io.Serializable;

public class Apartamento extends Inmueble implements Serializable {

	private byte numeroHabitaciones;

	public Apartamento() {
		
	}
	
	public Apartamento(String referencia, int superficie, int precio, String comentario,
			byte numeroHabitaciones) {
		super(referencia, superficie, precio, comentario);
		this.numeroHabitaciones = numeroHabitaciones;
	}

	public byte getNumeroHabitaciones() {
		return numeroHabitaciones;
	}
	
	public void setNumeroHabitaciones(byte numeroHabitaciones) {
		this.numeroHabitaciones = numeroHabitaciones;
	}
	
	@Override
	public boolean equals(Object objeto) {
		boolean iguales = false;
		if (objeto instanceof Apartamento) {
			Apartamento apartamento = (Apartamento) objeto;
			// True only when the other object is also an Apartamento, Inmueble's comparison
			// succeeds and the room counts match; a plain Inmueble or null gives false.
			if (super.equals(objeto) &&
					numeroHabitaciones == apartamento.numeroHabitaciones)
				iguales = true;
		}
		return iguales;
	}
}
