package negocio;

import datos.FacturaDATOS;
import datos.FacturaPDF;

import zalrora.CabeceraFactura;
import zalrora.LineaFactura;

import excepciones.GenericaExcepcion;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Esta clase implementa la lógica de negocio de la factura. 
 * Ademas, trata de la generación del PDF.
 */
public class Factura {
	
	/**
	 * Rejects a line whose price or units are zero or negative. Price is checked first, so a line
	 * with both wrong gets -10.
	 */
	public void filtrarDatos(LineaFactura lf) 
			throws GenericaExcepcion {
		
		if (lf.getPrecioUnitario()<=0)
			throw new GenericaExcepcion(-10);
		if (lf.getUnidades()<=0)
			throw new GenericaExcepcion(-11);
	} 
	
	
	public void generarPDF() throws IOException {
		FacturaDATOS fd = new FacturaDATOS();
		List<LineaFactura> listaLF = fd.leerLineas(); //es una lista de LineaFactura
		CabeceraFactura cf = fd.leerCabecera();  //leemos la cabecera
		
	// The invoice number and the timestamp are joined with no separator. Two PDFs of the same
	// invoice in the same second get the same name.
	String nombreArchivoPDF = "D:\\PDFs_creados\\Factura"+ Integer.toString(cf.getNumeroFactura()) + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+".pdf"; // el nombre del archivo  
			
// D:\\PDFs_creados es el destino de las facturas pdf. Hay que crear previamente el destino físico
		
			new FacturaPDF().generarPDF(new Object[] 
						{ nombreArchivoPDF, cf, listaLF });
		}
	
}
