package brasavik;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class BrasaVik 
{
	public static void main(String[] args) 
	{
		// Declaración de un objeto DecimalFormat que nos permita obtener
		// un formato determinado para los campos numéricos
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
		// Los símbolos se copian al crear cada DecimalFormat, así que se configuran antes
		simbolos.setDecimalSeparator(',');
		simbolos.setGroupingSeparator('.');
		DecimalFormat formatosNumericos[] = new DecimalFormat[4];
		// Example: 1234567 prints as "1.234.567".
		formatosNumericos[0] = new DecimalFormat("###,###,##0", simbolos);
		formatosNumericos[1] = new DecimalFormat("##0", simbolos);
		// Example: 1234.5 prints as "1.234,50"; two decimals are always shown, extra ones rounded
		// half-even.
		formatosNumericos[2] = new DecimalFormat("###,##0.00", simbolos);
		formatosNumericos[3] = new DecimalFormat("###,###,##0.00", simbolos);		
		
		// Ahora procedemos a leer desde el fichero que contiene en formato xml la factura
		// Creamos un objeto de tipo Document
		Document doc=null;
		
		// Ahora abrimos el archivo en cuestión			
		try 
		{
			// Features take effect on later builds, so they are set before build().
			SAXBuilder constructor = new SAXBuilder();
			// No se resuelven entidades ni DTD externos
			constructor.setFeature("http://xml.org/sax/features/external-general-entities", false);
			constructor.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			constructor.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// With a Reader the bytes are already decoded as ISO-8859-1; an encoding in the XML
			// declaration does not change that.
			doc = constructor.build(new InputStreamReader(new
					FileInputStream(new File("D:\\XMLs_creados\\FACTURA.xml")), StandardCharsets.ISO_8859_1));
		} 
		catch (Exception e) {System.out.println(e.getMessage()); return;}

		// A partir de este momento tenemos todo el arbol de elementos y configuración
		// que contiene el fichero xml		
		Element raiz = doc.getRootElement();
		Element cabecera;
		Element cliente;
		Element nombre;
		Element nif;
		Element fecha;
		String texto;
		
		// ---------------------------------------------------------//
		// PROCEDEMOS A LEER TODOS LOS DATOS DE NUESTRA FACTURA
		// =========================================================
		  
		System.out.println("-------------------------------------");
		System.out.println("-------- DATOS FACTURA XML ----------");
		System.out.println("-------------------------------------");
		
		
		// Recorrido del nodo CABECERA
		// +++++++++++++++++++++++++++
 		cabecera = raiz.getChild("CABECERA");
		// Extracción de los atributos del elemento "CABECERA"
 		texto = cabecera.getAttributeValue("numFactura");
 		// Prints "null" when the attribute is absent.
 		System.out.println("numero factura: "+texto);
		
		// Recorrido del nodo FECHA (creación de la factura)
		fecha = cabecera.getChild("FECHA");
		// getChild returns null for a missing element, so an absent FECHA, CLIENTE, NIF or NOMBRE
		// ends in a NullPointerException.
		texto=fecha.getText(); 
		System.out.println(texto);

		// Recorrido del nodo CLIENTE
		cliente = cabecera.getChild("CLIENTE");
 		
 		// Recorrido del nodo NIF
		nif = cliente.getChild("NIF");
		texto=nif.getText(); 
		System.out.println(texto);
		
		// Recorrido del nodo NOMBRE
		nombre = cliente.getChild("NOMBRE");
		texto=nombre.getText(); 
		System.out.println(texto);

		// LECTURA DE LAS LINEAS DE FACTURA
		// ================================
		
		// Recorrido del nodo LINEAS
		Element lineas = raiz.getChild("LINEAS");
		// Leemos todos los elementos "LINEA"
		List listaLineas = lineas.getChildren("LINEA");
		// Obtenemos un elemento iterador sobre la lista
		Iterator i = listaLineas.iterator();

		// LINEA elements are visited in document order; with none, nothing is printed.
		while (i.hasNext()) {
			System.out.println("-------------------------------------");
			// Accedemos en cada pasada al siguiente elemento de la lista
			Element linea = (Element) i.next();
 
			// Recorrido del nodo DESCRIPCION de la línea actual de la lista
			Element descripcion = linea.getChild("DESCRIPCION");
			texto=descripcion.getText(); 
			System.out.println(texto);
			
			// Recorrido del nodo PRECIO de la línea actual de la lista
			Element precio = linea.getChild("PRECIO");
			texto=precio.getText(); 
			// parseDouble needs a dot as decimal point, e.g. "1234.5", shown as "1.234,50"
			// right-aligned in 18 characters.
			System.out.println(String.format("%18s", formatosNumericos[2].format(Double.parseDouble(texto))));
			
			// Recorrido del nodo UNIDADES de la línea actual de la lista
			Element unidades = linea.getChild("UNIDADES");
			texto=unidades.getText(); 
			// parseInt rejects decimals and any surrounding whitespace, which getText keeps.
			System.out.println(String.format("%15s", formatosNumericos[0].format(Integer.parseInt(texto))));
		}
	}
}
