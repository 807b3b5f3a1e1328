/*
 * Pairs a language choice number, kept as text and compared by the menu with the trimmed input
 * line, with its display name.
 */
package zalrora;

public class Idioma {

	private String numero;
	private String nombre;

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
