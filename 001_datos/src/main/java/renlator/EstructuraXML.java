/*
 * Keeps a set of states in an in-memory XML tree and can write that tree to a file. insertarEstado
 * hangs an ESTADO element under the shared root ESTADOS and numbers it from the inherited counter.
 * getEstado finds an element by that number and rebuilds an Estado from its text,
 * getConjuntoEstados renders every element as a fixed-width text line, and salvarDatos serializes
 * the whole document. The root element and the counter are the shared state, and the id range
 * check in getEstado relies on the counter matching the number of ESTADO children.
 */
package renlator;

import zalrora.Estado;

import excepciones.GenericaExcepcion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class EstructuraXML extends EstructuraGenerica
{
    //Alto nivel XML para guardar el árbol en un documento XML final
    Document document;
    //Nivel (raíz) padre de todos los demás.
    //Colgarán de dicha raíz los elementos con los detalles de cada estado
    Element raiz;

    /**
     * The root is attached to the document here, so every element later added to raiz is part of
     * what salvarDatos writes.
     */
    public EstructuraXML()
    {
        raiz = new Element("ESTADOS");
        document = new Document(raiz);        
    }

    @Override
    public void insertarEstado(Estado estado)
    {
        //Generar un atributo para cada estado con su número de orden (desde 1)
        estado.setIdEstado(numeroEstadosIntroducidos + 1);

        // The caller's Estado object also receives the new id, so after three insertions it holds
        // 3, and the attribute stores that id as the text "3".
        Element elementEstado = new Element("ESTADO");
        elementEstado.setAttribute("id_estado", Integer.toString(estado.getIdEstado()));

        Element nombre = new Element("NOMBRE");
        nombre.setText(estado.getNombre());

        Element numeroHabitantes = new Element("NUMERO_HABITANTES");
        numeroHabitantes.setText(Integer.toString(estado.getNumeroHabitantes()));

        elementEstado.addContent(nombre);
        elementEstado.addContent(numeroHabitantes);

        raiz.addContent(elementEstado);

        // Incremented only after the element is added, so each id given above is count+1 and ids
        // stay consecutive from 1 in insertion order.
        numeroEstadosIntroducidos++;
    }

    @Override
    public Estado getEstado(Estado estado) throws GenericaExcepcion
    {
        Iterator<Element> iteratorEstados;
        boolean encontrado = false;
        Element elementEstado;
        Estado estadoADevolver = null;
        int idEstadoLeido;

        // Ids outside 1..numeroEstadosIntroducidos are rejected with GenericaExcepcion(-30) before
        // any search, so with 5 states an id of 0 or 6 throws.
        if(estado.getIdEstado() >= 1 && estado.getIdEstado() <= numeroEstadosIntroducidos)
        {
            List<Element> listaEstados = raiz.getChildren("ESTADO");

            iteratorEstados = listaEstados.iterator();

            // Linear scan that stops at the first element whose attribute equals the id; if none
            // matches, null is returned.
            while(iteratorEstados.hasNext() && !encontrado)
            {
                elementEstado = iteratorEstados.next();
                idEstadoLeido = Integer.parseInt(elementEstado.getAttributeValue("id_estado"));

                if(idEstadoLeido == estado.getIdEstado())
                {
                    encontrado = true;
                    // A new Estado is built from the element text, so the returned object is
                    // separate from the inserted one and its population is parsed back from its
                    // string form.
                    estadoADevolver = new Estado();
                    estadoADevolver.setIdEstado(idEstadoLeido);
                    estadoADevolver.setNombre(elementEstado.getChild("NOMBRE").getText());
                    estadoADevolver.setNumeroHabitantes(Integer.parseInt(elementEstado.getChild("NUMERO_HABITANTES").getText()));
                }
            }

            return estadoADevolver;
        } else
        {
            throw new GenericaExcepcion(-30);
        }
    }

    @Override
    public String getConjuntoEstados()
    {
        StringBuffer aglutinadoADevolver = new StringBuffer();
        Element elementEstado;
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();

        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormatSymbols.setGroupingSeparator('.');

        //Crear el nuevo formato numérico, con el patrón deseado. El formato se puede crear solo indicando el patrón
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0", decimalFormatSymbols);

        List<Element> listaEstados = raiz.getChildren("ESTADO");

        // With no states the loop does not run and an empty string is returned.
        for (int i = 0; i < listaEstados.size(); i++)
        {
            elementEstado = listaEstados.get(i);
            // Widths are minimums: the id is padded to 3, the name left-aligned to 30 and not cut
            // if longer, and the population right-aligned to 15, so 1234567 becomes "
            // 1.234.567".
            aglutinadoADevolver.append(String.format("%3s", elementEstado.getAttributeValue("id_estado")));
            aglutinadoADevolver.append("  ");
            aglutinadoADevolver.append(String.format("%-30s", elementEstado.getChild("NOMBRE").getText()));
            aglutinadoADevolver.append("  ");
            aglutinadoADevolver.append(String.format("%15s",
                    decimalFormat.format(Integer.parseInt(elementEstado.getChild("NUMERO_HABITANTES").getText()))));
            aglutinadoADevolver.append("\n");
        }

        return new String(aglutinadoADevolver);
    }

    @Override
    public void salvarDatos() throws Exception
    {
        Format format = Format.getPrettyFormat();
        // The declared encoding and the writer's charset are both ISO-8859-1, so the XML header
        // matches the bytes actually written.
        format.setEncoding("ISO-8859-1");
        format.setIndent("          ");
        XMLOutputter xMLOutputter = new XMLOutputter(format);
        // try-with-resources closes the writer and the file stream beneath it even if output
        // throws, and an existing file at that path is replaced.
        try (OutputStreamWriter escritor = new OutputStreamWriter(new FileOutputStream(new File("D:\\XMLs_creados\\Estados.xml")),
                StandardCharsets.ISO_8859_1))
        {
            xMLOutputter.output(document, escritor);
        }
    }
}
