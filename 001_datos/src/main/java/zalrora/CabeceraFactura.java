/*
 * Holds invoice header data and derives the totals from a list of lines passed in on each call,
 * since the header keeps no lines of its own. getLiquidoFactura adds getImporteIVA to
 * getBrutoFactura, and each of these recomputes the gross from scratch.
 */
package zalrora;

import java.util.Date;
import java.util.List;

public class CabeceraFactura {

	private int numeroFactura;
	private Date fechaFactura;
	private String NIFCliente;
	private String nombreCliente;
	private String direccionCliente;
	private String poblacionCliente;

	public int getNumeroFactura() {
		return numeroFactura;
	}

	public void setNumeroFactura(int numeroFactura) {
		this.numeroFactura = numeroFactura;
	}

	public Date getFechaFactura() {
		return fechaFactura;
	}

	public void setFechaFactura(Date fechaFactura) {
		this.fechaFactura = fechaFactura;
	}

	public String getNIFCliente() {
		return NIFCliente;
	}

	public void setNIFCliente(String NIFCliente) {
		this.NIFCliente = NIFCliente;
	}

	public String getNombreCliente() {
		return nombreCliente;
	}

	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}

	public String getDireccionCliente() {
		return direccionCliente;
	}

	public void setDireccionCliente(String direccionCliente) {
		this.direccionCliente = direccionCliente;
	}

	public String getPoblacionCliente() {
		return poblacionCliente;
	}

	public void setPoblacionCliente(String poblacionCliente) {
		this.poblacionCliente = poblacionCliente;
	}

	/**
	 * Fixed rate of 21 percent, which getImporteIVA divides by 100.
	 */
	public byte getIVA() {
		return 21;
	}

	/**
	 * Suma de los importes de las líneas.
	 */
	public double getBrutoFactura(List<LineaFactura> listaLineasFactura) {
		// An empty list gives 0; a null list throws NullPointerException when the loop starts.
		double bruto = 0;
		for (LineaFactura lineaFactura : listaLineasFactura) {
			bruto = bruto + lineaFactura.getImporteLinea();
		}
		return bruto;
	}

	public double getImporteIVA(List<LineaFactura> listaLineasFactura) {
		// getIVA() is a byte, but bruto is a double, so the whole product stays floating-point.
		// For example, a gross of 100.0 gives 100.0 * 21 / 100 = 21.0.
		return getBrutoFactura(listaLineasFactura) * getIVA() / 100;
	}

	/**
	 * For example, a gross of 100.0 gives 100.0 + 21.0 = 121.0. The list is traversed twice.
	 */
	public double getLiquidoFactura(List<LineaFactura> listaLineasFactura) {
		return getBrutoFactura(listaLineasFactura) + getImporteIVA(listaLineasFactura);
	}
}
