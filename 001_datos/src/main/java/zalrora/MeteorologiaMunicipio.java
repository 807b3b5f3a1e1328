/*
 * Forecast for one municipality and one day, with every value kept as text. Scalar fields have
 * plain accessors, while per-period data is reached by index. The precipitation and sky arrays are
 * preallocated with seven slots, and any slot never set reads back as null.
 */
package zalrora;

public class MeteorologiaMunicipio {

	private String productor;
	private String nombreMunicipio;
	private String fecha;
	private String temperaturaMaxima;
	private String temperaturaMinima;
	/**
	 * Unlike the other two arrays, periodo starts as null and is only replaced whole by
	 * setPeriodo, so getPeriodo throws NullPointerException until that setter has run.
	 */
	private String[] periodo;
	// Un valor por periodo: 00-24, 00-12, 12-24, 00-06, 06-12, 12-18, 18-24
	private String[] probabilidadPrecipitacion = new String[7];
	private String[] estadoCielo = new String[7];

	public String getProductor() {
		return productor;
	}

	public void setProductor(String productor) {
		this.productor = productor;
	}

	public String getNombreMunicipio() {
		return nombreMunicipio;
	}

	public void setNombreMunicipio(String nombreMunicipio) {
		this.nombreMunicipio = nombreMunicipio;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public String getTemperaturaMaxima() {
		return temperaturaMaxima;
	}

	public void setTemperaturaMaxima(String temperaturaMaxima) {
		this.temperaturaMaxima = temperaturaMaxima;
	}

	public String getTemperaturaMinima() {
		return temperaturaMinima;
	}

	public void setTemperaturaMinima(String temperaturaMinima) {
		this.temperaturaMinima = temperaturaMinima;
	}

	public String getPeriodo(int i) {
		return periodo[i];
	}

	public void setPeriodo(String[] periodo) {
		this.periodo = periodo;
	}

	public String getProbabilidadPrecipitacion(int i) {
		return probabilidadPrecipitacion[i];
	}

	/**
	 * The index must be between 0 and 6. Any other value throws ArrayIndexOutOfBoundsException,
	 * because the array size is fixed at construction.
	 */
	public void setProbabilidadPrecipitacion(int i, String probabilidadPrecipitacion) {
		this.probabilidadPrecipitacion[i] = probabilidadPrecipitacion;
	}

	public String getEstadoCielo(int i) {
		return estadoCielo[i];
	}

	public void setEstadoCielo(int i, String estadoCielo) {
		this.estadoCielo[i] = estadoCielo;
	}
}
