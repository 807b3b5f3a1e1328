/*
 * One invoice line with an article reference, a description, a unit price and a unit count. The
 * line amount is derived on demand rather than stored, so it always reflects the current price and
 * units.
 */
package zalrora;

public class LineaFactura {

	private String referenciaArticulo;
	private String descripcion;
	private double precioUnitario;
	private int unidades;

	public LineaFactura() {
		
	}

	public LineaFactura(String referenciaArticulo, String descripcion, double precioUnitario, int unidades) {
		this.referenciaArticulo = referenciaArticulo;
		this.descripcion = descripcion;
		this.precioUnitario = precioUnitario;
		this.unidades = unidades;
	}

	public String getReferenciaArticulo() {
		return referenciaArticulo;
	}

	public void setReferenciaArticulo(String referenciaArticulo) {
		this.referenciaArticulo = referenciaArticulo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public double getPrecioUnitario() {
		return precioUnitario;
	}

	public void setPrecioUnitario(double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}

	public int getUnidades() {
		return unidades;
	}

	public void setUnidades(int unidades) {
		this.unidades = unidades;
	}

	/**
	 * The int units are widened to double. For example, 2.5 per unit times 4 units gives 10.0.
	 * CabeceraFactura sums these amounts for the gross.
	 */
	public double getImporteLinea() {
		return precioUnitario * unidades;
	}
}
