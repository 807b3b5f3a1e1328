/*
 * Runs the XML and PDF sample programs through Programa.ejecutar and checks the files they leave
 * behind. GalleVex writes FACTURA.xml, which BrasaVik reads. NorvoRio writes a three-page PDF that
 * crearPrueba copies to Prueba.pdf, which ZaltaTo reads and DalviVio and MitaFen split into
 * one-page files. SyreTra and SolleTia then produce a three-page Fusionado.pdf. @After deletes
 * everything under the prefix, so each method starts without those files.
 */
package xmlpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pruebas.Programa.borrar;
import static pruebas.Programa.ejecutar;
import static pruebas.Programa.veces;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Test;

/**
 * Programas que escriben y leen XML y PDF con los nombres D:\\...
 */
public class XmlPdfTest {

	/**
	 * These are file names, not folders: creados matches this text against names in the working
	 * directory, backslashes included.
	 */
	private static final String PDFS = "D:\\PDFs_creados\\";
	private static final String PRUEBA = PDFS + "Prueba.pdf";

	private static File[] creados(String prefijo) {
		return new File(".").listFiles((carpeta, nombre) -> nombre.startsWith(prefijo));
	}

	/**
	 * try-with-resources closes the document before the page count is returned.
	 */
	private static int paginas(String nombre) throws Exception {
		try (PDDocument documento = PDDocument.load(new File(nombre))) {
			return documento.getNumberOfPages();
		}
	}

	@After
	public void borrarFicheros() {
		for (File fichero : creados(PDFS))
			fichero.delete();
		borrar("D:\\XMLs_creados\\FACTURA.xml", "D:\\XMLs_creados");
	}

	@Test
	public void brasaVikSinFacturaSoloAvisa() throws Exception {
		// With no FACTURA.xml present yet, BrasaVik's output still names that file.
		assertTrue(ejecutar("brasavik.BrasaVik").contains("FACTURA.xml"));
	}

	@Test
	public void galleVexEscribeLaFacturaYBrasaVikLaLee() throws Exception {
		ejecutar("gallevex.GalleVex");
		// Nombre registrado de la codificación en la declaración XML
		assertTrue(Files.readAllLines(Paths.get("D:\\XMLs_creados\\FACTURA.xml"), StandardCharsets.ISO_8859_1).get(0).contains("encoding=\"ISO-8859-1\""));
		// BrasaVik prints each field on its own line. Prices use a decimal comma and units a
		// thousands dot, both right-aligned with leading spaces.
		String salida = ejecutar("brasavik.BrasaVik");
		// The invoice number is the current year followed by 00356, the same number that
		// InicioTest expects.
		assertTrue(salida.contains("numero factura: " + new SimpleDateFormat("yyyy").format(new Date()) + "00356"));
		assertTrue(salida.contains(new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "\n12345-X\nJUAN PÉREZ GÓMEZ\n"));
		assertTrue(salida.contains("saco cemento 25 kg.\n              3,50\n          1.000\n"));
		assertTrue(salida.contains("ladrillo 4\n              0,20\n            200\n"));
		assertTrue(salida.contains("ladrillo 25 años antigüedad\n              0,90\n            150\n"));
	}

	/**
	 * NorvoRio escribe Prueba<fecha>.pdf; los demás programas leen su copia Prueba.pdf.
	 */
	private static void crearPrueba() throws Exception {
		ejecutar("norvorio.NorvoRio");
		// Exactly one dated output must exist. Files.copy then throws if Prueba.pdf already
		// exists, and the @After cleanup removes it between runs.
		File[] creados = creados(PDFS + "Prueba2");
		assertEquals(1, creados.length);
		Files.copy(creados[0].toPath(), Paths.get(PRUEBA));
	}

	@Test
	public void norvoRioEscribeTresPaginasYZaltaToLasLee() throws Exception {
		crearPrueba();
		assertEquals(3, paginas(PRUEBA));
		String salida = ejecutar("zaltato.ZaltaTo");
		// veces counts non-overlapping occurrences, so the phrase must appear exactly three times
		// in ZaltaTo's output.
		assertEquals(3, veces(salida, "TEXTO A ESCRIBIR EN EL PDF"));
		assertTrue(salida.contains("23.045"));
		assertTrue(salida.contains("340,87"));
		assertTrue(salida.contains("12.005.956,78"));
		assertTrue(salida.contains("EJEMPLAR PARA EL CLIENTE"));
		assertTrue(salida.contains("EJEMPLAR PARA LA ADMINISTRACION"));
	}

	/**
	 * Quien abre con la clave de apertura no tiene permisos de dueño.
	 */
	@Test
	public void norvoRioProtegeSinDarPermisosDeDueno() throws Exception {
		// The protected document is saved to memory, so this check leaves no file behind.
		ByteArrayOutputStream protegido = new ByteArrayOutputStream();
		try (PDDocument documento = new PDDocument()) {
			documento.addPage(new PDPage());
			// protegerDocumento is private and static: setAccessible opens it, and invoke takes
			// null as the target object.
			Method proteger = Class.forName("norvorio.NorvoRio").getDeclaredMethod("protegerDocumento", PDDocument.class);
			proteger.setAccessible(true);
			proteger.invoke(null, documento);
			documento.save(protegido);
		}
		// Loading with "12345" must succeed, yet the resulting permissions grant neither owner
		// rights nor printing.
		try (PDDocument documento = PDDocument.load(protegido.toByteArray(), "12345")) {
			assertFalse(documento.getCurrentAccessPermission().isOwnerPermission());
			assertFalse(documento.getCurrentAccessPermission().canPrint());
		}
	}

	@Test
	public void dalviVioDivideYSyreTraFusiona() throws Exception {
		crearPrueba();
		ejecutar("dalvivio.DalviVio");
		// Each of the three pieces must hold exactly one page.
		for (int i = 1; i <= 3; i++)
			assertEquals(1, paginas(PDFS + "Prueba" + i + ".pdf"));
		ejecutar("syretra.SyreTra");
		assertEquals(3, paginas(PDFS + "Fusionado.pdf"));
	}

	@Test
	public void mitaFenDivideYSolleTiaFusiona() throws Exception {
		crearPrueba();
		ejecutar("mitafen.MitaFen");
		for (String nombre : new String[] { "Primero", "Segundo", "Tercero" })
			assertEquals(1, paginas(PDFS + nombre + ".pdf"));
		ejecutar("solletia.SolleTia");
		assertEquals(3, paginas(PDFS + "Fusionado.pdf"));
	}
}
