package zalranix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class ZalraNix {
    /**
     * https://www.aemet.es/es/eltiempo/prediccion/municipios
     * id="provincia_selector"
     * options
     * value (id código provincia o municipio)
     * option contenido(nombre de la provincia o municipio)
     * https://www.aemet.es/es/eltiempo/prediccion/municipios?p=01
     */
    static String[] idProvincias = new String[52];
    static String[] nombreProvincias = new String[52];
    public static void main(String[] args) {
        try {
            // leerProvincias must run first, because the municipality pass iterates the arrays it
            // fills.
            leerProvincias();
            leerTodosMunicipiosProvincias();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
    static void leerProvincias() throws Exception{
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL("http://www.aemet.es/es/eltiempo/prediccion/municipios").openStream(), StandardCharsets.ISO_8859_1));
        int i = 0;
        String cadenaLeida;
        boolean escribeLinea = false;
        cadenaLeida = bufferedReader.readLine();
        while (cadenaLeida != null) {
            // Capture starts on the select line itself, which is counted as line 1. The closing
            // check runs before parsing, so the "</select>" line is never parsed.
            if (cadenaLeida.indexOf("<select class=\"form_combo_box\" name=\"p\" id=\"provincia_selector\">")>=0) {
                escribeLinea = true;
            }
            if (cadenaLeida.indexOf("</select>")>=0) {
                escribeLinea = false;
            }
            if(escribeLinea) {
                // Assumes one option per line. The select line and the next one are skipped, and
                // the third counted line goes to index 0.
                if (++i>2) { // no nos interesa la información que se encuentra en las dos primeras líneas
                    // nos interesa ubicar dónde está el primer carácter numérico
                    int k;
                    // Each parsed line must contain a digit; otherwise charAt runs past the end
                    // and throws, ending the whole run in main's catch.
                    for (k=0;(cadenaLeida.charAt(k) < '0' || cadenaLeida.charAt(k) > '9');k++);
                    // The id is the two characters starting at the first digit, which keeps
                    // leading zeros such as "01" for the request URL. The name starts four
                    // characters later and ends before "</option>".
                    idProvincias[i-3] = cadenaLeida.substring(k,k+2);
                    nombreProvincias[i-3] = cadenaLeida.substring(k+4,cadenaLeida.indexOf("</option>"));
                }
            }
            cadenaLeida = bufferedReader.readLine();
        }
        bufferedReader.close();
    }
    static void leerTodosMunicipiosProvincias() throws Exception{
        Element raiz = new Element("PROVINCIAS");
        for(int i=0;i < idProvincias.length;i++){
            Element provincia = new Element("PROVINCIA");
            provincia.setAttribute("id_provincia", idProvincias[i]);
            provincia.setAttribute("nombre", nombreProvincias[i]);
            leerMunicipios(idProvincias[i],provincia);
            raiz.addContent(provincia);
        }
        Document document = new Document(raiz);
        Format format = Format.getPrettyFormat();
        format.setEncoding("ISO-8859-1");
        format.setIndent("     ");
        // The output folder is not created by this class, so it must already exist.
        try (OutputStreamWriter escritor = new OutputStreamWriter(new FileOutputStream(new File("D:\\XMLs_creados\\municipios.xml")), StandardCharsets.ISO_8859_1)) {
            new XMLOutputter(format).output(document, escritor);
        }
    }
    /**
     * Provinces 51 and 52 get a single fixed municipality each; their page is opened but never
     * read, only closed. parseInt turns "01" into 1, so leading zeros do not affect the 51/52
     * test.
     */
    static void leerMunicipios(String idProvincia, Element provincia) throws Exception {
        /**
         * Vamos a usar un buffer lector que va a leer directamente una determinada página web 
         * y que va a generar directamente la estructura del archivo XML a partir de la lectura 
         * de la página que se indique dentro del método openStream()
         */
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL("http://www.aemet.es/es/eltiempo/prediccion/municipios?p=" + idProvincia).openStream(), StandardCharsets.ISO_8859_1));
        // Vamos a crear todos los municipios de la provincia en formato XML
        Element municipios = new Element("MUNICIPIOS");
        // los municipios son nodos hijos del nodo provincia que es el elemento del sistema
        provincia.addContent(municipios);
        /**
         * Si es ceuta 51
         * Si es melilla 52
         */
        if (Integer.parseInt(idProvincia)==51 || Integer.parseInt(idProvincia)==52) {
            Element municipio = new Element("MUNICIPIO");
            switch (Integer.parseInt(idProvincia)) {
                case 51 :
                    municipio.setAttribute("id_municipio", "51001");
                    municipio.setText("Ceuta");
                    // añadimos la ciudad de Ceuta como municipio para esta provincia especial
                    municipios.addContent(municipio);
                    break;
                case 52 :
                    municipio.setAttribute("id_municipio", "52001");
                    municipio.setText("Melilla");
                    // añadimos la ciudad de Melilla como municipio de esta segunda provincia especial
                    municipios.addContent(municipio);
                    break;
            }
        }
        else {
            String cadenaLeida;
            int i = 0;
            boolean escribeLinea = false;
            cadenaLeida = bufferedReader.readLine();
            while (cadenaLeida != null) {
                if (cadenaLeida.indexOf("<select class=\"form_combo_box\" name=\"l\" id=\"localidades_selector\">")>=0) {
                    escribeLinea = true;
                }
                if (cadenaLeida.indexOf("</select>")>=0) {
                    escribeLinea = false;
                }
                if(escribeLinea) {
                    if (++i>2) { // no nos interesa la información que se encuentra en las dos primeras líneas
                        // nos interesa ubicar dónde está el primer carácter numérico
                        int k;
                        for (k=0;(cadenaLeida.charAt(k) < '0' || cadenaLeida.charAt(k) > '9');k++);
                        // creo un nodo municipio
                        Element municipio = new Element("MUNICIPIO");
                        // Municipality ids are the five characters from the first digit, and the
                        // name starts seven characters after that digit.
                        municipio.setAttribute("id_municipio", cadenaLeida.substring(k, k+5));
                        municipio.setText(cadenaLeida.substring(k+7, cadenaLeida.indexOf("</option>")));
                        // introduzco el municipio que acabo de leer en el nodo de municipios
                        municipios.addContent(municipio);
                    }
                }
                cadenaLeida = bufferedReader.readLine();
            }
        }
        bufferedReader.close();
    }
}
