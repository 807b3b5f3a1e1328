package presentacion;

import java.io.IOException;

import negocio.Factura;

/**
 * Esta clase trata los errores o excepciones en primera instancia, actuando
 * como una suerte de pseudo-modelo de capa de presentación.
 * 
 */
public class InterfazUsuario {

	public void generarPDF() {
		
		try {

			new Factura().generarPDF();

		} catch (IOException e) { // excepción de Java
			
			// Every IOException gets this message, whatever its cause. The path shown must match
			// the one built in Factura.
			System.out.println("Debe existir el directorio:");
			System.out.println("D:\\PDFs_creados");
			System.out.println("Es la ubicación donde se creará el archivo PDF.");
		}
	}
	
}
