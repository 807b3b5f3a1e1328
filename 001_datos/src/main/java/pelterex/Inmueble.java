/*
 * Plain value object for a property listing. Equality and the hash both cover all four fields, so
 * two instances holding the same data count as one element in hash-based sets and maps.
 */
package pelterex;

import java.util.Objects;

public class Inmueble {

	private String referencia;
	private int superficie;
	private int precio;
	private String comentario;

	public Inmueble() {
		
	}
	
	public Inmueble(String referencia, int superficie, int precio, String comentario) {
		this.referencia = referencia;
		this.superficie = superficie;
		this.precio = precio;
		this.comentario = comentario;
	}

	@Override
	public boolean equals(Object objeto) {
		boolean iguales = false;
		// instanceof is false for null, so equals(null) returns false; Objects.equals lets
		// referencia or comentario be null on either side.
		if (objeto instanceof Inmueble) {
			Inmueble inmueble = (Inmueble) objeto;
			if (Objects.equals(referencia, inmueble.referencia) &&
					superficie == inmueble.superficie &&
					precio == inmueble.precio &&
					Objects.equals(comentario, inmueble.comentario))
				iguales = true;
		}
		return iguales;
	}

	@Override
	public int hashCode() {
		return Objects.hash(referencia, superficie, precio, comentario);
	}
}
