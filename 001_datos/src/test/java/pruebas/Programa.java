package pruebas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Arranca el main de un programa con la entrada dada y devuelve lo que escribe en consola.
 */
public class Programa {

	public static String ejecutar(String clase, String entrada) throws Exception {
		InputStream entradaOriginal = System.in;
		PrintStream salidaOriginal = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(entrada.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(salida, true, "UTF-8"));
		try {
			Class.forName(clase).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} catch (InvocationTargetException excepcion) {
			throw (Exception) excepcion.getCause();
		} finally {
			System.setIn(entradaOriginal);
			System.setOut(salidaOriginal);
		}
		return salida.toString("UTF-8");
	}

	public static String ejecutar(String clase) throws Exception {
		return ejecutar(clase, "");
	}

	/**
	 * Borra los ficheros que dejan los programas en la carpeta de ejecución.
	 */
	public static void borrar(String... nombres) {
		for (String nombre : nombres)
			new File(nombre).delete();
	}

	/**
	 * Dice si este proceso aún tiene abierto el fichero (descriptores de /proc/self/fd).
	 */
	public static boolean abierto(String nombre) throws IOException {
		Path fichero = Paths.get(nombre).toRealPath();
		try (DirectoryStream<Path> descriptores = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path descriptor : descriptores)
				try {
					if (Files.readSymbolicLink(descriptor).equals(fichero))
						return true;
				} catch (IOException cerrado) {
				}
		}
		return false;
	}

	public static int veces(String texto, String buscado) {
		return texto.split(java.util.regex.Pattern.quote(buscado), -1).length - 1;
	}
}
