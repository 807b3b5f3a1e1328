/*
 * Drives the invoicing menu of presentacion.Inicio with scripted console input. It then opens the
 * PDF that the menu writes with PDFBox and checks the customer data, line descriptions, totals and
 * the copy labels on the first and third pages.
 */
package presentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pruebas.Programa.ejecutar;
import static pruebas.Programa.veces;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Test;

public class InicioTest {

	/**
	 * listFiles compares this text against plain file names in the working directory, so the
	 * backslashes match as ordinary characters of the name.
	 */
	private static final String PREFIJO = "D:\\PDFs_creados\\Factura";

	private static File[] facturas() {
		return new File(".").listFiles((carpeta, nombre) -> nombre.startsWith(PREFIJO));
	}

	/**
	 * Deletes every matching invoice after each run, so the next run finds exactly one.
	 */
	@After
	public void borrarFacturas() {
		for (File factura : facturas())
			factura.delete();
	}

	@Test
	public void menuGeneraLaFacturaEnPDF() throws Exception {
		// Español, una opción que no existe, la factura y salir
		String salida = ejecutar("presentacion.Inicio", "7\n1\n5\n1\n2\n");
		assertEquals(2, veces(salida, "Idioma / Language : "));
		assertTrue(salida.contains("2 - Salir"));
		assertTrue(salida.contains("Opción no válida"));

		File[] facturas = facturas();
		assertEquals(1, facturas.length);
		String numeroFactura = new SimpleDateFormat("yyyy").format(new Date()) + "00356";
		// In the regex each \\\\ is one literal backslash. The name is the prefix, then the
		// current year followed by 00356, then fourteen digits and .pdf.
		assertTrue(facturas[0].getName().matches("D:\\\\PDFs_creados\\\\Factura" + numeroFactura + "\\d{14}\\.pdf"));

		try (PDDocument documento = PDDocument.load(facturas[0])) {
			assertEquals(3, documento.getNumberOfPages());
			PDFTextStripper extractor = new PDFTextStripper();
			extractor.setEndPage(1);
			// setEndPage(1) limits extraction to the first page, which carries the customer copy
			// label.
			String pagina1 = extractor.getText(documento);
			assertTrue(pagina1.contains("JUAN PÉREZ LÓPEZ"));
			assertTrue(pagina1.contains("NIF : 12345-X"));
			assertTrue(pagina1.contains(numeroFactura));
			for (String descripcion : new String[] { "saco cemento 25 kg.", "ladrillo 4", "ladrillo 25 años antigüedad",
					"pila mármol de carrara", "bloque hormigón 20 X 20 X 40", "azulejos 20 X 30", "baldosas 50 X 50",
					"saco yeso 25 kg.", "saco grava planché 25 kg.", "saco arena viva 25 kg." })
				assertTrue(descripcion, pagina1.contains(descripcion));
			assertTrue(pagina1.contains("3.200,00"));
			assertTrue(pagina1.contains("12.173,85"));
			assertTrue(pagina1.contains("21%"));
			// 21% of the base 12.173,85 is 2.556,5085, printed as 2.556,51. Adding it to the base
			// gives 14.730,36, with a dot for thousands and a comma for decimals.
			assertTrue(pagina1.contains("2.556,51"));
			assertTrue(pagina1.contains("14.730,36"));
			assertTrue(pagina1.contains("EJEMPLAR PARA EL CLIENTE"));
			// Setting start and end both to 3 restricts the text to the last page, which carries
			// the administration copy label.
			extractor.setStartPage(3);
			extractor.setEndPage(3);
			assertTrue(extractor.getText(documento).contains("EJEMPLAR PARA LA ADMINISTRACION"));
		}
	}
}
