/*
 * Tests the four programs and the forecast business class that read AEMET XML, sending their HTTP
 * through a local ServidorAemet server registered as the JVM's HTTP proxy. The server starts once
 * for the class and stops after it, while files the programs write are deleted after every test.
 * Expected values come either from xml/municipios.xml, the file the server is started with, or
 * from fetching the forecast URL again through the same proxy.
 */
package aemet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static pruebas.Programa.borrar;
import static pruebas.Programa.ejecutar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import negocio.PrediccionMeteorologica;
import stubs.ServidorAemet;
import zalrora.MeteorologiaMunicipio;

/**
 * Los cuatro trabajos que leen el sitio web de AEMET, contra el sustituto de stubs/.
 */
public class AemetTest {

	private static HttpServer servidor;

	@BeforeClass
	public static void arrancarServidor() throws Exception {
		// The port actually bound is read back from the server address, so the proxy setting
		// matches whatever port arrancar chose.
		servidor = ServidorAemet.arrancar(0, "xml/municipios.xml");
		// http.proxyHost and http.proxyPort are standard Java networking properties, so URL reads
		// in the programs and in SAXBuilder.build reach the local server instead of the public
		// site.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(servidor.getAddress().getPort()));
	}

	@AfterClass
	public static void pararServidor() {
		// Clearing the properties keeps later test classes in the same JVM from being routed to a
		// stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		servidor.stop(0);
	}

	@After
	public void borrarFicheros() {
		borrar("D:\\archivos_creados_Java\\recurso_web.txt", "D:\\XMLs_creados\\municipios.xml");
	}

	private static Element leerXML(String nombre) throws Exception {
		// The file is decoded explicitly as ISO-8859-1 rather than with the platform default
		// charset.
		return new SAXBuilder().build(new InputStreamReader(new FileInputStream(nombre), StandardCharsets.ISO_8859_1)).getRootElement();
	}

	@Test
	public void pelleViaYTorbeZaMuestranLaPrediccion() throws Exception {
		// Both programs must print the forecast root for municipality 03082 and a day entry dated
		// today. LocalDate.toString gives yyyy-MM-dd, the form used in the fecha attribute.
		for (String programa : new String[] { "pelleVia.PelleVia", "torbeza.TorbeZa" }) {
			String salida = ejecutar(programa);
			assertTrue(programa, salida.contains("<root id=\"03082\">"));
			assertTrue(programa, salida.contains("<dia fecha=\"" + LocalDate.now() + "\">"));
			assertTrue(programa, salida.contains("</root>"));
		}
		// Only PelleVia is also expected to print the municipality name, with its accented
		// characters intact.
		assertTrue(ejecutar("pelleVia.PelleVia").contains("<nombre>Jávea/Xàbia</nombre>"));
	}

	@Test
	public void zalraNixEscribeProvinciasYMunicipios() throws Exception {
		ejecutar("zalranix.ZalraNix");
		List<Element> escritas = leerXML("D:\\XMLs_creados\\municipios.xml").getChildren("PROVINCIA");
		List<Element> datos = leerXML("xml/municipios.xml").getChildren("PROVINCIA");
		// The count is fixed at 52, and the loop compares provinces and their municipalities
		// position by position. The output must therefore keep the source order as well as the
		// content.
		assertEquals(52, escritas.size());
		for (int i = 0; i < datos.size(); i++) {
			assertEquals(datos.get(i).getAttributeValue("id_provincia"), escritas.get(i).getAttributeValue("id_provincia"));
			assertEquals(datos.get(i).getAttributeValue("nombre"), escritas.get(i).getAttributeValue("nombre"));
			List<Element> municipiosEscritos = escritas.get(i).getChild("MUNICIPIOS").getChildren("MUNICIPIO");
			List<Element> municipiosDatos = datos.get(i).getChild("MUNICIPIOS").getChildren("MUNICIPIO");
			assertEquals(municipiosDatos.size(), municipiosEscritos.size());
			for (int j = 0; j < municipiosDatos.size(); j++) {
				assertEquals(municipiosDatos.get(j).getAttributeValue("id_municipio"), municipiosEscritos.get(j).getAttributeValue("id_municipio"));
				assertEquals(municipiosDatos.get(j).getText(), municipiosEscritos.get(j).getText());
			}
		}
	}

	/**
	 * Compara lo que devuelve la capa de negocio con el día de la predicción que sirve el sitio.
	 */
	private static void comprobarPrediccion(String idMunicipio, int numeroDias, int numeroPeriodos) throws Exception {
		MeteorologiaMunicipio meteorologia = new PrediccionMeteorologica().obtenerPrediccionMeteorologica(idMunicipio, numeroDias);
		// The expected document is fetched through the same proxy, so both sides see the forecast
		// the local server serves.
		Element raiz = new SAXBuilder().build("http://www.aemet.es/xml/municipios/localidad_" + idMunicipio + ".xml").getRootElement();
		// numeroDias is an offset from today. For example, 2 selects the day element dated two
		// days from now.
		String fecha = LocalDate.now().plusDays(numeroDias).toString();
		Element dia = null;
		// If no dia element carries that date, dia stays null and the first dia.getChildren call
		// throws, which fails the test.
		for (Element elemento : raiz.getChild("prediccion").getChildren("dia"))
			if (elemento.getAttributeValue("fecha").equals(fecha))
				dia = elemento;

		assertEquals(raiz.getChild("origen").getChildText("productor"), meteorologia.getProductor());
		assertEquals(raiz.getChildText("nombre"), meteorologia.getNombreMunicipio());
		assertEquals(fecha, meteorologia.getFecha());
		List<Element> probabilidades = dia.getChildren("prob_precipitacion");
		List<Element> estados = dia.getChildren("estado_cielo");
		// numeroPeriodos pins how many periods the served day has: 7, 3 or 1 in the cases below.
		assertEquals(numeroPeriodos, probabilidades.size());
		// All seven slots are checked. The first numeroPeriodos must match the served values in
		// order, and the rest must still be null; for example, with 3 periods, slots 3 to 6 must
		// be null.
		for (int i = 0; i < 7; i++) {
			assertEquals(i < numeroPeriodos ? probabilidades.get(i).getText() : null, meteorologia.getProbabilidadPrecipitacion(i));
			assertEquals(i < numeroPeriodos ? estados.get(i).getAttributeValue("descripcion") : null, meteorologia.getEstadoCielo(i));
		}
		assertEquals(dia.getChild("temperatura").getChildText("maxima"), meteorologia.getTemperaturaMaxima());
		assertEquals(dia.getChild("temperatura").getChildText("minima"), meteorologia.getTemperaturaMinima());
	}

	@Test
	public void prediccionDeHoyYDeDentroDeDosDias() throws Exception {
		// The cases cover a day with all seven periods, one with three and one with a single
		// period, at offsets of 0, 2 and 5 days.
		comprobarPrediccion("03082", 0, 7);
		comprobarPrediccion("28079", 2, 3);
		comprobarPrediccion("28079", 5, 1);
	}

	@Test
	public void municipioDesconocidoFalla() throws Exception {
		try {
			// An unknown id must surface as FileNotFoundException whose message names the
			// requested localidad file, not as an empty result.
			new PrediccionMeteorologica().obtenerPrediccionMeteorologica("99999", 0);
			fail("Municipio desconocido aceptado");
		} catch (FileNotFoundException excepcion) {
			assertTrue(excepcion.getMessage().contains("localidad_99999.xml"));
		}
	}
}
