/*
 * Converts invoices between XML files and CabeceraFactura/LineaFactura objects in both directions,
 * passing data through Object arrays filled by position. leerXML locates the attachment named by a
 * Mensaje inside the download folder and parses it with external entities and external DTDs
 * disabled. It then stores the header in slot 1 and the line list in slot 2 of the caller's array.
 * generarXML takes the output path, header and lines from slots 0 to 2 and writes a FACTURA
 * document in ISO-8859-1, using the date and number layouts the reader parses; the reader ignores
 * the PIE totals and each IMPORTE.
 */
package datos;

import zalrora.CabeceraFactura;
import zalrora.LineaFactura;
import zalrora.Mensaje;
import zalrora.SistemaArchivos;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class FacturaXML
{
	/**
	 * Slot 0 must already hold a Mensaje, and the array needs at least three elements. Slot 1 is
	 * assigned before the lines are read, so a failure in the lines leaves slot 1 set and slot 2
	 * untouched.
	 */
	public void leerXML(Object[] datosFactura, SistemaArchivos sistemaArchivos) throws Exception
	{
		Mensaje mensaje = (Mensaje) datosFactura[0];
		
		//El fichero procede de un correo recibido: no se resuelven entidades externas.
		SAXBuilder saxBuilder = new SAXBuilder();
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		
		Document document;
		// Decoding through an ISO-8859-1 reader makes the parser use that charset whatever the XML
		// declaration says; the file is closed even when parsing fails.
		try (InputStreamReader lector = new InputStreamReader(new FileInputStream(ficheroEnCarpeta(sistemaArchivos.getRutaDescarga(), mensaje.getNombreFicheroAdjunto())), StandardCharsets.ISO_8859_1))
		{
			document = saxBuilder.build(lector);
		}
		Element raiz = document.getRootElement();
		
		datosFactura[1] = leerCabeceraFactura(raiz);
		datosFactura[2] = leerLineasFactura(raiz);
	}
	
	/**
	 * Refuses any attachment name whose canonical path leaves the download folder, such as
	 * "../otro.xml". The folder is joined directly to the name, so it is expected to end with a
	 * separator: "descargas/" + "f.xml" gives descargas/f.xml. Path.startsWith compares whole name
	 * elements, so a sibling such as descargas2 does not count as inside descargas.
	 */
	private File ficheroEnCarpeta(String carpeta, String nombre) throws IOException
	{
		File base = new File(carpeta + ".").getCanonicalFile();
		File fichero = new File(carpeta + nombre).getCanonicalFile();
		if (!fichero.toPath().startsWith(base.toPath()))
			throw new IOException("El fichero adjunto no se encuentra en la carpeta de descarga: " + nombre);
		return fichero;
	}
	
	private CabeceraFactura leerCabeceraFactura(Element raiz)
	{
		CabeceraFactura cabeceraFactura = new CabeceraFactura();
		
		Element cabecera = raiz.getChild("CABECERA");
		// A missing numFactura gives NumberFormatException and a missing CABECERA a
		// NullPointerException.
		cabeceraFactura.setNumeroFactura(Integer.parseInt(cabecera.getAttributeValue("numFactura")));
		
		Element fecha = cabecera.getChild("FECHA");
		String fechaFactura = fecha.getText();
		// FECHA is read by position in the dd/MM/yyyy layout that escribirCabeceraFactura writes.
		// Characters 0-1 are the day, 3-4 the month and 6-9 the year, and are rebuilt as
		// yyyy-MM-dd for Date.valueOf. Text shorter than ten characters throws
		// StringIndexOutOfBoundsException.
		String dia = fechaFactura.substring(0, 2);
		String mes = fechaFactura.substring(3, 5);
		String anio = fechaFactura.substring(6, 10);
		cabeceraFactura.setFechaFactura(Date.valueOf(anio + "-" + mes + "-" + dia));
		
		Element cliente = cabecera.getChild("CLIENTE");
		cabeceraFactura.setNIFCliente(cliente.getChild("NIF").getText());
		cabeceraFactura.setNombreCliente(cliente.getChild("NOMBRE").getText());
		cabeceraFactura.setDireccionCliente(cliente.getChild("DIRECCION").getText());
		cabeceraFactura.setPoblacionCliente(cliente.getChild("POBLACION").getText());
		
		return cabeceraFactura;
	}
	
	private List<LineaFactura> leerLineasFactura(Element raiz)
	{
		// Lines keep document order; a LINEAS element without LINEA children yields an empty list,
		// while a missing LINEAS throws NullPointerException.
		List<LineaFactura> listaLineasFactura = new ArrayList<LineaFactura>();
		
		Element lineas = raiz.getChild("LINEAS");
		
		List listaLineas = lineas.getChildren("LINEA");
		
		Iterator iteratorLineas = listaLineas.iterator();
		
		while (iteratorLineas.hasNext())
		{
			LineaFactura lineaFactura = new LineaFactura();
			
			Element linea = (Element) iteratorLineas.next();
			
			lineaFactura.setReferenciaArticulo(linea.getChild("REFERENCIA").getText());
			lineaFactura.setDescripcion(linea.getChild("DESCRIPCION").getText());
			// Double.parseDouble needs a dot decimal separator, which is the form Double.toString
			// writes in escribirLineasFactura.
			lineaFactura.setPrecioUnitario(Double.parseDouble(linea.getChild("PRECIO").getText()));
			lineaFactura.setUnidades(Integer.parseInt(linea.getChild("UNIDADES").getText()));
			
			listaLineasFactura.add(lineaFactura);
		}
		
		return listaLineasFactura;
	}
	
	public void generarXML(Object[] datosGenerarFactura) throws IOException
	{
		//datosGenerarFactura[0] // String: Ruta donde se genera el fichero XML.
		//datosGenerarFactura[1] // CabeceraFactura: Datos de cabecera de la factura.
		//datosGenerarFactura[2] // List<LineaFactura>: Líneas de la factura.
		
		Element raiz = new Element("FACTURA");
		
		// The header is added first so CABECERA precedes LINEAS; both helpers read slot 2, the
		// header to compute its totals.
		escribirCabeceraFactura(raiz, datosGenerarFactura);
		escribirLineasFactura(raiz, datosGenerarFactura);
		
		Document document = new Document(raiz);
				
		Format format = Format.getPrettyFormat();
		// This encoding only sets the XML declaration and character escaping; the bytes themselves
		// come from the ISO-8859-1 writer below, which matches what leerXML decodes.
		format.setEncoding("ISO-8859-1");
		format.setIndent("          ");
		
		XMLOutputter xmlOutputter = new XMLOutputter(format);
		try (OutputStreamWriter escritor = new OutputStreamWriter(new FileOutputStream(new File((String) datosGenerarFactura[0])), StandardCharsets.ISO_8859_1))
		{
			xmlOutputter.output(document, escritor);
		}
	}
	
	/**
	 * PIE is nested inside CABECERA, and its amounts are computed by CabeceraFactura from the line
	 * list rather than read from stored fields.
	 */
	private void escribirCabeceraFactura(Element raiz, Object[] datosGenerarFactura)
	{
		CabeceraFactura cabeceraFactura = (CabeceraFactura) datosGenerarFactura[1];
		List<LineaFactura> listaLineasFactura = (List<LineaFactura>) datosGenerarFactura[2];
		
		//Elemento CABECERA:
		Element cabecera = new Element("CABECERA");
		cabecera.setAttribute("numFactura", Integer.toString(cabeceraFactura.getNumeroFactura()));
		raiz.addContent(cabecera);
		
		//Elemento FECHA:
		Element fechaFactura = new Element("FECHA");
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		fechaFactura.setText(sdf.format(cabeceraFactura.getFechaFactura()));
		cabecera.addContent(fechaFactura);
		
		//Elemento DATOS DEL CLIENTE:
		Element datosCliente = new Element("CLIENTE");
		cabecera.addContent(datosCliente);
		
		Element NIFCliente = new Element("NIF");
		NIFCliente.setText(cabeceraFactura.getNIFCliente());
		datosCliente.addContent(NIFCliente);
		
		Element nombreCliente = new Element("NOMBRE");
		nombreCliente.setText(cabeceraFactura.getNombreCliente());
		datosCliente.addContent(nombreCliente);
		
		Element direccionCliente = new Element("DIRECCION");
		direccionCliente.setText(cabeceraFactura.getDireccionCliente());
		datosCliente.addContent(direccionCliente);
		
		Element poblacionCliente = new Element("POBLACION");
		poblacionCliente.setText(cabeceraFactura.getPoblacionCliente());
		datosCliente.addContent(poblacionCliente);
		
		//Elemento PIE:
		Element importesPieFactura = new Element("PIE");
		cabecera.addContent(importesPieFactura);
		
		//Bruto factura:
		Element brutoFactura = new Element("BRUTO");
		// Double.toString gives a dot decimal and no grouping, e.g. 1234.5.
		brutoFactura.setText(Double.toString(cabeceraFactura.getBrutoFactura(listaLineasFactura)));
		importesPieFactura.addContent(brutoFactura);
		
		//IVA:
		Element IVA = new Element("IVA");
		// The rate is written with a percent sign appended, so 10 becomes "10%".
		IVA.setText(Byte.toString(cabeceraFactura.getIVA()) + "%");
		importesPieFactura.addContent(IVA);
		
		//Importe IVA:
		Element importeIVA = new Element("IMPORTEIVA");
		importeIVA.setText(Double.toString(cabeceraFactura.getImporteIVA(listaLineasFactura)));
		importesPieFactura.addContent(importeIVA);
		
		//Líquido factura:
		Element liquidoFactura = new Element("LIQUIDO");
		liquidoFactura.setText(Double.toString(cabeceraFactura.getLiquidoFactura(listaLineasFactura)));
		importesPieFactura.addContent(liquidoFactura);
	}
	
	private void escribirLineasFactura(Element raiz, Object[] datosGenerarFactura)
	{
		List<LineaFactura> listaLineasFactura = (List<LineaFactura>) datosGenerarFactura[2];
		
		Element lineas = new Element("LINEAS");
		raiz.addContent(lineas);
		
		// An empty list still produces an empty LINEAS element.
		for (int i = 0; i < listaLineasFactura.size(); i++)
		{
			LineaFactura lineaFactura = listaLineasFactura.get(i);
			
			Element linea = new Element("LINEA");
			lineas.addContent(linea);
			
			Element referenciaArticulo = new Element("REFERENCIA");
			referenciaArticulo.setText(lineaFactura.getReferenciaArticulo());
			linea.addContent(referenciaArticulo);
			
			Element descripcion = new Element("DESCRIPCION");
			descripcion.setText(lineaFactura.getDescripcion());
			linea.addContent(descripcion);
			
			Element precioUnitario = new Element("PRECIO");
			precioUnitario.setText(Double.toString(lineaFactura.getPrecioUnitario()));
			linea.addContent(precioUnitario);
			
			Element unidades = new Element("UNIDADES");
			unidades.setText(Integer.toString(lineaFactura.getUnidades()));
			linea.addContent(unidades);
			
			Element importeLinea = new Element("IMPORTE");
			importeLinea.setText(Double.toString(lineaFactura.getImporteLinea()));
			linea.addContent(importeLinea);
		}
	}
}
