/*
 * Holds two path strings, rutaCreacion and rutaDescarga, as plain text with no checks; both are
 * null until set.
 */
package zalrora;

public class SistemaArchivos {

	private String rutaCreacion;
	private String rutaDescarga;
	
	public String getRutaCreacion() {
		return rutaCreacion;
	}
	
	public void setRutaCreacion(String rutaCreacion) {
		this.rutaCreacion = rutaCreacion;
	}
	
	public String getRutaDescarga() {
		return rutaDescarga;
	}
	
	public void setRutaDescarga(String rutaDescarga) {
		this.rutaDescarga = rutaDescarga;
	}

	
}
