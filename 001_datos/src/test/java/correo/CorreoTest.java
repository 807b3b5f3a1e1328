/*
 * Runs the mail programs and GestionMail against a GreenMail server that ServidorCorreo starts
 * once for the class. After each test the servidorCorreo property is cleared and every mailbox is
 * purged, so each test counts messages from zero. Delivery is checked by reading GreenMail's
 * stored inboxes directly, and the invoice round trip by comparing what leer returns with
 * FacturaDATOS.
 */
package correo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static pruebas.Programa.abierto;
import static pruebas.Programa.ejecutar;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import datos.FacturaDATOS;
import datos.FacturaXML;
import negocio.GestionMail;
import negocio.GestionRepositorio;
import stubs.ServidorCorreo;
import zalrora.CabeceraFactura;
import zalrora.Correo;
import zalrora.LineaFactura;
import zalrora.Mensaje;
import zalrora.SistemaArchivos;

/**
 * Trabajos de correo contra GreenMail (stubs.ServidorCorreo): SMTPS 465 y POP3S 995.
 */
public class CorreoTest {

	private static GreenMail greenMail;

	/**
	 * Each test gets fresh temporary folders, deleted afterwards, so the invoices it creates and
	 * downloads stay out of the repository folders.
	 */
	@Rule
	public TemporaryFolder carpetas = new TemporaryFolder();

	@BeforeClass
	public static void arrancarServidor() {
		greenMail = ServidorCorreo.arrancar();
	}

	@AfterClass
	public static void pararServidor() {
		greenMail.stop();
	}

	@After
	public void vaciarBuzones() throws Exception {
		// Only one test sets this property, but it is cleared every time so it cannot leak into
		// the next test.
		System.clearProperty("servidorCorreo");
		greenMail.purgeEmailFromAllMailboxes();
	}

	private static List<com.icegreen.greenmail.store.StoredMessage> buzon(String cuenta) throws Exception {
		// Finds the GreenMail user by address and returns the messages in its stored inbox.
		MailFolder inbox = greenMail.getManagers().getImapHostManager().getInbox(greenMail.getUserManager().getUserByEmail(cuenta));
		return inbox.getMessages();
	}

	@Test
	public void envioMailLlegaALosTresDestinatariosEnCopia() throws Exception {
		// EnvioMail runs with servidorCorreo set to the loopback address. Each of the three
		// recipients must then hold exactly one copy, with the same subject, sender and body text.
		System.setProperty("servidorCorreo", "127.0.0.1");
		ejecutar("enviomail.EnvioMail");
		for (int i = 1; i <= 3; i++) {
			List<com.icegreen.greenmail.store.StoredMessage> mensajes = buzon("la.cuenta.destinataria" + i + "@servidordestinatario" + i + ".com");
			assertEquals(1, mensajes.size());
			MimeMessage mensaje = mensajes.get(0).getMimeMessage();
			assertEquals("Asunto del correo", mensaje.getSubject());
			assertEquals("la.cuenta.remitente@servidorremitente.com", mensaje.getFrom()[0].toString());
			assertTrue(GreenMailUtil.getBody(mensaje).contains("Esta cadena representa el texto del correo"));
		}
	}

	@Test
	public void gestionMailEnviaYLeeLaFactura() throws Exception {
		// cargar returns an array with the Correo settings in slot 0 and the SistemaArchivos in
		// slot 1. The same array is then passed to both enviar and leer.
		Object[] repositorio = new GestionRepositorio().cargar();
		Correo correo = (Correo) repositorio[0];
		assertEquals("127.0.0.1", correo.getServidorSMTP());
		assertEquals("995", correo.getPuertoPOP3());
		// Carpetas propias de la prueba en lugar de las del repositorio
		SistemaArchivos sistemaArchivos = (SistemaArchivos) repositorio[1];
		// The routes are replaced after cargar and before enviar, so both sending and reading use
		// the temporary folders. The trailing separator is needed because the paths below are
		// built by plain concatenation.
		sistemaArchivos.setRutaCreacion(carpetas.newFolder("creacion").getPath() + File.separator);
		sistemaArchivos.setRutaDescarga(carpetas.newFolder("descarga").getPath() + File.separator);

		GestionMail gestionMail = new GestionMail();
		gestionMail.enviar(repositorio);
		assertEquals(1, buzon(correo.getCuentaDestinataria()).size());

		// leer returns one Object[] per received invoice: the Mensaje in slot 0, the
		// CabeceraFactura in slot 1 and the line list in slot 2.
		List<Object[]> facturasRecibidas = gestionMail.leer(repositorio);
		assertEquals(1, facturasRecibidas.size());
		Mensaje mensaje = (Mensaje) facturasRecibidas.get(0)[0];
		assertEquals(correo.getCuentaRemitente(), mensaje.getRemitente());
		String nombreAdjunto = mensaje.getNombreFicheroAdjunto();
		assertTrue(nombreAdjunto, nombreAdjunto.matches("Factura_\\d{9}_\\d{14}\\.xml"));
		// The subject embeds the attachment name without its 8-character "Factura_" prefix and
		// 4-character ".xml" suffix. For example, Factura_123456789_12345678901234.xml gives
		// "Factura:  123456789_12345678901234  en formato XML", with two spaces on each side.
		assertEquals("Factura:  " + nombreAdjunto.substring(8, nombreAdjunto.length() - 4) + "  en formato XML", mensaje.getAsunto());
		assertTrue(new File(sistemaArchivos.getRutaCreacion() + nombreAdjunto).exists());
		// The created file must exist and must no longer be held open once sending has finished.
		assertFalse(abierto(sistemaArchivos.getRutaCreacion() + nombreAdjunto));
		assertTrue(new File(sistemaArchivos.getRutaDescarga() + nombreAdjunto).exists());

		// Expected data comes from FacturaDATOS, so the round trip through mail and XML must keep
		// the number, NIF, name and town. The address and date are not compared.
		CabeceraFactura esperada = new FacturaDATOS().leerCabecera();
		CabeceraFactura cabecera = (CabeceraFactura) facturasRecibidas.get(0)[1];
		assertEquals(esperada.getNumeroFactura(), cabecera.getNumeroFactura());
		assertEquals(esperada.getNIFCliente(), cabecera.getNIFCliente());
		assertEquals(esperada.getNombreCliente(), cabecera.getNombreCliente());
		assertEquals(esperada.getPoblacionCliente(), cabecera.getPoblacionCliente());

		List<LineaFactura> lineasEsperadas = new FacturaDATOS().leerLineas();
		List<LineaFactura> lineas = (List<LineaFactura>) facturasRecibidas.get(0)[2];
		assertEquals(10, lineas.size());
		for (int i = 0; i < lineas.size(); i++) {
			assertEquals(lineasEsperadas.get(i).getReferenciaArticulo(), lineas.get(i).getReferenciaArticulo());
			assertEquals(lineasEsperadas.get(i).getDescripcion(), lineas.get(i).getDescripcion());
			// A delta of 0 means each unit price must come back from the XML exactly equal.
			assertEquals(lineasEsperadas.get(i).getPrecioUnitario(), lineas.get(i).getPrecioUnitario(), 0);
			assertEquals(lineasEsperadas.get(i).getUnidades(), lineas.get(i).getUnidades());
		}
	}

	@Test
	public void adjuntoFueraDeLaCarpetaDeDescargaSeRechaza() throws Exception {
		// The file is written one level above the download folder, so it really exists where
		// "../fuera.xml" points.
		Files.write(carpetas.newFile("fuera.xml").toPath(), "<FACTURA/>".getBytes());
		SistemaArchivos sistemaArchivos = new SistemaArchivos();
		sistemaArchivos.setRutaDescarga(carpetas.newFolder("descarga").getPath() + File.separator);
		Mensaje mensaje = new Mensaje();
		mensaje.setNombreFicheroAdjunto("../fuera.xml");
		try {
			// Only slot 0 is filled. leerXML must refuse a name that resolves outside rutaDescarga
			// with an IOException, even though the file exists.
			new FacturaXML().leerXML(new Object[] { mensaje, null, null }, sistemaArchivos);
			fail("Adjunto fuera de la carpeta aceptado");
		} catch (IOException excepcion) {
			assertTrue(excepcion.getMessage().contains("no se encuentra en la carpeta de descarga"));
		}
	}
}
