/*
 * Fills a Properties table with five id-to-name pairs, prints them and looks up one key. It then
 * writes the table to a properties file and loads it into a new Properties to print again.
 * Properties is a Hashtable, so both printouts follow hash order rather than insertion order. The
 * output stream is closed before the read begins. An IOException anywhere in the file section,
 * including a missing target directory, prints one message and skips the rest of it.
 */
package dalnero;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

public class DalneRo {

	public static void main(String[] args) {
		Properties estados = new Properties();
		estados.put("1", "España");
		estados.put("2", "Portugal");
		estados.put("3", "Alemania");
		estados.put("4", "Francia");
		estados.put("5", "Italia");
		
		// iterar aplicando el método keySet()
		System.out.println("------------------ RECORRIDO Iterator ------------------");
		
		Iterator<Object> iteratorEstados = estados.keySet().iterator(); 
		String keyEstado;
		while (iteratorEstados.hasNext()) {
			// Every key put above is a String, so the cast holds; a key of another type would
			// throw ClassCastException here.
			keyEstado = (String) iteratorEstados.next();
			System.out.println("identificador de estado : " + keyEstado);
			System.out.println("nombre del estado : " + estados.getProperty(keyEstado));
			System.out.println("----------------------------------------------");
		}
		
		// buscar el valor correspondiente a una clave
		System.out.println("---- BUSQUEDA DEL VALOR CORRESPONDIENTE A UNA CLAVE ----");
		
		String claveBuscada = "2";
		// With the key "2" this prints Portugal; a missing key takes the else branch instead of
		// printing a null name.
		if (estados.containsKey(claveBuscada)) {
			System.out.println("identificador de estado : " + claveBuscada);
			System.out.println("nombre del estado : " + estados.getProperty(claveBuscada));
		}
		else System.out.println("Valor de clave no existe en el Properties");
		
		// grabar el objeto de la clase Properties en el sistema de archivo.
		try {
			try (FileOutputStream salida = new FileOutputStream("D:\\archivos_creados_Java\\"
					+ "estados.properties")) {
				// store writes the comment line and a timestamp before the entries; leaving this
				// try-with-resources closes the stream, so the file is complete before load opens
				// it.
				estados.store(salida, "Estados");
			}

			// recrear el objeto leyéndolo desde el archivo
			Properties estadosLeidosDesdeArchivo = new Properties();
			try (FileInputStream entrada = new FileInputStream(
				"D:\\archivos_creados_Java\\estados.properties")) {
				estadosLeidosDesdeArchivo.load(entrada);
			}

			// iterar con el método keys()
			System.out.println("--- RECORRIDO Enumeration Properties leido desde"	+ " archivo --");
			Enumeration<Object> enumerationEstados = estadosLeidosDesdeArchivo.keys();
			String keyEstados;
			while (enumerationEstados.hasMoreElements()) {
				keyEstados = (String) enumerationEstados.nextElement();
				System.out.println("identificador de estado : " + keyEstados);
				System.out.println("nombre del estado : " +
					estadosLeidosDesdeArchivo.getProperty(keyEstados));
				System.out.println("----------------------------------------------");
			}
		}catch (IOException excepcion) {
			System.out.println("Problema con fichero para almacenar el Properties");
		}

	}
}
