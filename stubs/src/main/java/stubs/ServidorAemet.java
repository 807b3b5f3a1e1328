/*
 * arrancar loads provinces and municipalities into two insertion-ordered maps and routes every
 * path to atender. atender answers the selector pages through pagina and forecasts through
 * prediccion. Any other path, or an unknown code, gets a 404 with "No encontrado".
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * SUSTITUTO del sitio web de AEMET (www.aemet.es) para esta máquina: no es el servicio real.
 * Sirve, desde los datos de 001_datos/xml/municipios.xml, solo lo que leen los programas:
 * la página de provincias, la de municipios de una provincia (?p=NN) y la predicción
 * xml/municipios/localidad_NNNNN.xml, con valores calculados a partir del código y la fecha.
 * Los programas llegan a él con -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PUERTO.
 *
 * Uso: java -cp stubs/target/classes stubs.ServidorAemet PUERTO 001_datos/xml/municipios.xml
 */
public class ServidorAemet {

	private static final String[] PERIODOS = { "00-24", "00-12", "12-24", "00-06", "06-12", "12-18", "18-24" };
	private static final String[] ESTADOS_CIELO = { "Despejado", "Poco nuboso", "Intervalos nubosos", "Nuboso",
			"Muy nuboso", "Cubierto", "Nubes altas", "Chubascos", "Lluvia escasa" };

	// id_provincia -> nombre, e id_provincia -> (id_municipio -> nombre)
	private final Map<String, String> provincias = new LinkedHashMap<String, String>();
	private final Map<String, Map<String, String>> municipios = new LinkedHashMap<String, Map<String, String>>();

	public static void main(String[] args) throws Exception {
		arrancar(Integer.parseInt(args[0]), args[1]);
		System.out.println("Sustituto de AEMET escuchando en 127.0.0.1:" + args[0]);
	}

	/**
	 * Arranca el servidor en 127.0.0.1 (puerto 0: uno libre) y lo devuelve para pararlo.
	 */
	public static HttpServer arrancar(int puerto, String ficheroMunicipios) throws Exception {
		ServidorAemet servidorAemet = new ServidorAemet();
		servidorAemet.leerMunicipios(ficheroMunicipios);
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
		servidor.createContext("/", servidorAemet::atender);
		servidor.start();
		return servidor;
	}

	private void leerMunicipios(String ficheroMunicipios) throws Exception {
		NodeList listaProvincias = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(ficheroMunicipios)).getElementsByTagName("PROVINCIA");
		for (int i = 0; i < listaProvincias.getLength(); i++) {
			Element provincia = (Element) listaProvincias.item(i);
			String idProvincia = provincia.getAttribute("id_provincia");
			provincias.put(idProvincia, provincia.getAttribute("nombre"));
			Map<String, String> municipiosProvincia = new LinkedHashMap<String, String>();
			NodeList listaMunicipios = provincia.getElementsByTagName("MUNICIPIO");
			for (int j = 0; j < listaMunicipios.getLength(); j++) {
				Element municipio = (Element) listaMunicipios.item(j);
				municipiosProvincia.put(municipio.getAttribute("id_municipio"), municipio.getTextContent());
			}
			municipios.put(idProvincia, municipiosProvincia);
		}
	}

	private void atender(HttpExchange intercambio) throws IOException {
		String ruta = intercambio.getRequestURI().getPath();
		String consulta = intercambio.getRequestURI().getQuery();
		String respuesta = null;
		String tipo = "text/html";
		if (ruta.equals("/es/eltiempo/prediccion/municipios")) {
			if (consulta == null)
				respuesta = pagina("name=\"p\" id=\"provincia_selector\"", provincias);
			else if (consulta.startsWith("p=") && municipios.containsKey(consulta.substring(2)))
				respuesta = pagina("name=\"l\" id=\"localidades_selector\"", municipios.get(consulta.substring(2)));
		} else if (ruta.startsWith("/xml/municipios/localidad_") && ruta.endsWith(".xml")) {
			respuesta = prediccion(ruta.substring("/xml/municipios/localidad_".length(), ruta.length() - 4));
			tipo = "text/xml";
		}
		byte[] cuerpo = (respuesta == null ? "No encontrado" : respuesta).getBytes(StandardCharsets.ISO_8859_1);
		intercambio.getResponseHeaders().set("Content-Type", tipo + "; charset=ISO-8859-1");
		intercambio.sendResponseHeaders(respuesta == null ? 404 : 200, cuerpo.length);
		try (OutputStream salida = intercambio.getResponseBody()) {
			salida.write(cuerpo);
		}
	}

	/**
	 * Página con un desplegable: la línea del select, una línea más y una opción por línea.
	 */
	private static String pagina(String selector, Map<String, String> opciones) {
		StringBuilder pagina = new StringBuilder("<html>\n<head><meta charset=\"ISO-8859-1\"></head>\n<body>\n");
		pagina.append("<select class=\"form_combo_box\" ").append(selector).append(">\n");
		pagina.append("<option value=\"\" selected=\"selected\">-- Seleccione --</option>\n");
		for (Map.Entry<String, String> opcion : opciones.entrySet())
			pagina.append("<option value=\"").append(opcion.getKey()).append("\">").append(opcion.getValue()).append("</option>\n");
		return pagina.append("</select>\n</body>\n</html>\n").toString();
	}

	/**
	 * Predicción de siete días desde hoy: siete periodos los dos primeros días, tres los dos
	 * siguientes y ninguno los tres últimos. Devuelve null si el municipio no existe.
	 */
	private String prediccion(String idMunicipio) {
		Map<String, String> municipiosProvincia = idMunicipio.length() == 5 ? municipios.get(idMunicipio.substring(0, 2)) : null;
		if (municipiosProvincia == null || !municipiosProvincia.containsKey(idMunicipio))
			return null;
		int codigo = Integer.parseInt(idMunicipio);
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<root id=\"" + idMunicipio + "\">\n");
		xml.append("<origen><productor>Agencia Estatal de Meteorología - AEMET. Gobierno de España</productor></origen>\n");
		xml.append("<nombre>").append(municipiosProvincia.get(idMunicipio)).append("</nombre>\n");
		xml.append("<provincia>").append(provincias.get(idMunicipio.substring(0, 2))).append("</provincia>\n<prediccion>\n");
		LocalDate hoy = LocalDate.now();
		for (int dia = 0; dia < 7; dia++) {
			LocalDate fecha = hoy.plusDays(dia);
			int semilla = codigo + fecha.getDayOfYear() * 31 + fecha.getYear();
			int numeroPeriodos = dia < 2 ? 7 : dia < 4 ? 3 : 0;
			xml.append("<dia fecha=\"").append(fecha).append("\">\n");
			for (int p = 0; p < Math.max(numeroPeriodos, 1); p++)
				xml.append("<prob_precipitacion").append(periodo(numeroPeriodos, p)).append(">")
						.append((semilla * 7 + p * 13) % 101).append("</prob_precipitacion>\n");
			for (int p = 0; p < Math.max(numeroPeriodos, 1); p++)
				xml.append("<estado_cielo").append(periodo(numeroPeriodos, p)).append(" descripcion=\"")
						.append(ESTADOS_CIELO[(semilla + p) % ESTADOS_CIELO.length]).append("\">")
						.append(11 + (semilla + p) % ESTADOS_CIELO.length).append("</estado_cielo>\n");
			int maxima = 8 + semilla % 20;
			xml.append("<temperatura><maxima>").append(maxima).append("</maxima><minima>")
					.append(maxima - 4 - semilla % 7).append("</minima></temperatura>\n</dia>\n");
		}
		return xml.append("</prediccion>\n</root>\n").toString();
	}

	private static String periodo(int numeroPeriodos, int p) {
		return numeroPeriodos == 0 ? "" : " periodo=\"" + PERIODOS[p] + "\"";
	}
}
