/*
 * Fills EstructuraXML with three states, reads them back by identifier and checks one line of the
 * text listing. It then saves the states to an XML file, which is parsed with JDOM to count and
 * read its ESTADO elements.
 */
package renlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import excepciones.GenericaExcepcion;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.After;
import org.junit.Test;

import zalrora.Estado;

public class EstructuraXMLTest {

	private static final String ESTADOS = "D:\\XMLs_creados\\Estados.xml";

	@After
	public void borrarFichero() {
		new File(ESTADOS).delete();
	}

	/**
	 * Lookup key with only the identifier set.
	 */
	private static Estado id(int idEstado) {
		Estado estado = new Estado();
		estado.setIdEstado(idEstado);
		return estado;
	}

	@Test
	public void insertaConsultaListaYSalva() throws Exception {
		EstructuraXML estructura = new EstructuraXML();
		// The identifiers given here (40, 7, 0) are not kept: the lookups below find España as 1
		// and Alemania, inserted third, as 3.
		estructura.insertarEstado(new Estado(40, "España", 46570000));
		estructura.insertarEstado(new Estado(7, "Portugal", 10310000));
		estructura.insertarEstado(new Estado(0, "Alemania", 82790000));
		assertEquals(3, estructura.getNumeroEstados());

		assertEquals(new Estado(1, "España", 46570000), estructura.getEstado(id(1)));
		assertEquals(new Estado(3, "Alemania", 82790000), estructura.getEstado(id(3)));
		// 0 and 4 fall outside the three stored states, and both throw code -30.
		for (int fuera : new int[] { 0, 4 }) {
			try {
				estructura.getEstado(id(fuera));
				fail("Identificador aceptado: " + fuera);
			} catch (GenericaExcepcion excepcion) {
				assertEquals(-30, excepcion.getCodigoError());
			}
		}

		assertEquals(String.format("%3s  %-30s  %15s\n", "2", "Portugal", "10.310.000"),
				estructura.getConjuntoEstados().split("(?<=\n)")[1]);

		estructura.salvarDatos();
		Element raiz = new SAXBuilder().build(new InputStreamReader(new FileInputStream(ESTADOS), StandardCharsets.ISO_8859_1)).getRootElement();
		assertEquals(3, raiz.getChildren("ESTADO").size());
		assertEquals("España", raiz.getChildren("ESTADO").get(0).getChildText("NOMBRE"));
	}
}
