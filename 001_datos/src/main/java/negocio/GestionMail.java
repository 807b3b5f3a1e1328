/*
 * Sends the stored invoice by mail as an XML file, and turns received mail into invoice records.
 * Both methods expect a repository array with a Correo at index 0 and a SistemaArchivos at index
 * 1.
 */
package negocio;

import datos.FacturaDATOS;
import datos.FacturaMail;
import datos.FacturaXML;

import zalrora.CabeceraFactura;
import zalrora.Correo;
import zalrora.LineaFactura;
import zalrora.Mensaje;
import zalrora.SistemaArchivos;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GestionMail {

	public void enviar(Object[] repositorio) throws Exception {

		FacturaDATOS fd = new FacturaDATOS();
		List<LineaFactura> listaLF = fd.leerLineas();
		CabeceraFactura cf = fd.leerCabecera();

		// Invoice 7 gives Factura_7_ plus a yyyyMMddHHmmss timestamp and .xml, appended directly
		// to the creation path.
		String nombreArchivoXML = ((SistemaArchivos) repositorio[1])
				.getRutaCreacion()
				+ "Factura"
				+ "_"
				+ Integer.toString(cf.getNumeroFactura())
				+ "_"
				+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
				+ ".xml";

		new FacturaXML().generarXML(new Object[] { nombreArchivoXML, cf, listaLF });

		// The XML must be written first, because only its file name is passed to the mailer.
		new FacturaMail().enviar(nombreArchivoXML, (Correo) repositorio[0]);

	}

	public List<Object[]> leer(Object[] repositorio) throws Exception {

		List<Mensaje> listaMensajes = new FacturaMail().leer(repositorio);
		List<Object[]> facturasRecibidas = new ArrayList<Object[]>();

		for (int i = 0; i < listaMensajes.size(); i++) {

			Mensaje mensaje = listaMensajes.get(i);
			Object[] datosFactura = new Object[3];

			datosFactura[0] = mensaje; // correo electrónico
			datosFactura[1] = null; // cabecera de la factura
			datosFactura[2] = null; // lista líneas de factura

			// Messages without an attachment keep a null header and lines, but are still added to
			// the result.
			if (mensaje.getNombreFicheroAdjunto() != null) {

				new FacturaXML().leerXML(datosFactura,
						(SistemaArchivos) repositorio[1]);

			}

			facturasRecibidas.add(datosFactura);

		}

		return facturasRecibidas;

	}

}
