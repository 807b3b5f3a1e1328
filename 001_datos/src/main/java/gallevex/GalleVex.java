/*
 * Builds an invoice as an XML tree in memory with JDOM2 and writes it to a file. A FACTURA root
 * holds a CABECERA with the date and client data, then a LINEAS block with three LINEA entries,
 * each carrying description, unit price and units as text. The tree is wrapped in a Document,
 * pretty-printed with a three-space indent and written as ISO-8859-1 to a fixed Windows path,
 * creating the folder first if it is missing. Any exception is caught and only its message is
 * printed.
 */
package gallevex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class GalleVex {
    public static void main(String[] args) {
        Element raiz = new Element("FACTURA");
        //añado el primer elemento hijo del elemento raiz
        Element cabecera = new Element("CABECERA");
        // The invoice number is the current four-digit year with the fixed suffix 00356 appended,
        // so it changes every year.
        cabecera.setAttribute("numFactura", new SimpleDateFormat("yyyy").format(new Date())+"00356");
        raiz.addContent(cabecera);
        //añado los datos nominales del elemento cabecera
        Element fechaFactura = new Element("FECHA");
        // dd/MM/yyyy pads day and month, e.g. day 5 of month 3 gives "05/03/" followed by the
        // year.
        fechaFactura.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        cabecera.addContent(fechaFactura);
        //añado el cliente al elemento XML cabecera
        Element datosCliente = new Element("CLIENTE");
        cabecera.addContent(datosCliente);
        Element NIFCliente = new Element("NIF");
        NIFCliente.setText("12345-X");
        datosCliente.addContent(NIFCliente);
        Element nombreCliente = new Element("NOMBRE");
        nombreCliente.setText("JUAN PÉREZ GÓMEZ");
        datosCliente.addContent(nombreCliente);
        //me preparo para añadir las líneas de la factura
        Element lineas = new Element("LINEAS");
        raiz.addContent(lineas);
        //añado una línea de factura
        Element linea = new Element("LINEA");
        lineas.addContent(linea);
        Element descripcion = new Element("DESCRIPCION");
        descripcion.setText("saco cemento 25 kg.");
        linea.addContent(descripcion);
        Element precioUnitario = new Element("PRECIO");
        precioUnitario.setText("3.5");
        linea.addContent(precioUnitario);
        Element unidades = new Element("UNIDADES");
        unidades.setText("1000");
        linea.addContent(unidades);
        //creo otra línea de factura
        linea = new Element("LINEA");
        lineas.addContent(linea);
        descripcion = new Element("DESCRIPCION");
        descripcion.setText("ladrillo 4");
        linea.addContent(descripcion);
        precioUnitario = new Element("PRECIO");
        precioUnitario.setText("0.2");
        linea.addContent(precioUnitario);
        unidades = new Element("UNIDADES");
        unidades.setText("200");
        linea.addContent(unidades);
        //otra línea de factura
        linea = new Element("LINEA");
        lineas.addContent(linea);
        descripcion = new Element("DESCRIPCION");
        descripcion.setText("ladrillo 25 años antigüedad");
        linea.addContent(descripcion);
        precioUnitario = new Element("PRECIO");
        precioUnitario.setText("0.9");
        linea.addContent(precioUnitario);
        unidades = new Element("UNIDADES");
        unidades.setText("150");
        linea.addContent(unidades);
        //fin. generar factura en formato XML
        Document document = new Document(raiz);
        Format format = Format.getPrettyFormat();
        // This only sets the encoding named in the XML declaration; the writer below must use the
        // same charset or characters such as É would not match the declared encoding.
        format.setEncoding("ISO-8859-1");
        format.setIndent("   ");
        try {
            File ruta = new File("D:\\XMLs_creados");
            // If mkdirs fails nothing is printed here, and the FileOutputStream below then throws
            // into the outer catch.
            if (!ruta.exists()) {
                System.out.println("No existe la ruta : " + ruta.getName());
                if (ruta.mkdirs()) {
                    System.out.println("Ruta creada");
                }
            }
            // try-with-resources flushes and closes the writer even when output throws.
            try (OutputStreamWriter escritor =
                new OutputStreamWriter(new FileOutputStream(new File("D:\\XMLs_creados\\FACTURA.xml")), 
                                       StandardCharsets.ISO_8859_1)) {
                new XMLOutputter(format).output(document, escritor);
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
