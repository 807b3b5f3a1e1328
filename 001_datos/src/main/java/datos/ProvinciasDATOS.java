/*
 * Lists every province in xml/municipios.xml as a map from id_provincia to its nombre attribute,
 * kept in document order by the LinkedHashMap.
 */
package datos;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class ProvinciasDATOS
{
	public Map<String, String> leerProvincias() throws Exception
	{
		Map<String, String> provincias = new LinkedHashMap<String, String>();
		
		// Reading through an ISO-8859-1 reader makes the parser use that charset whatever the
		// declaration says, as MunicipiosDATOS does for the same file.
		Document document = new SAXBuilder().build(new InputStreamReader(new FileInputStream(new File("xml/municipios.xml")), StandardCharsets.ISO_8859_1));
		Element raiz = document.getRootElement();
		
		List listaProvincias = raiz.getChildren("PROVINCIA");
		Iterator iteratorProvincias = listaProvincias.iterator();
		
		while (iteratorProvincias.hasNext())
		{
			Element provincia = (Element) iteratorProvincias.next();
			String codigoProvincia = provincia.getAttributeValue("id_provincia");
			String nombreProvincia = provincia.getAttributeValue("nombre");
			// A repeated province id keeps its first position but takes the later name.
			provincias.put(codigoProvincia, nombreProvincia);
		}
		
		return provincias;
	}
}
