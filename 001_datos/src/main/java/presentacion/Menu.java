package presentacion;

import negocio.Idiomas;

import zalrora.Idioma;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Menú de la aplicación. Los textos del menú se leen, en el idioma elegido,
 * a través de la clase de negocio Idiomas.
 */
public class Menu {

	public void ejecutarMenu() {

		BufferedReader lector = new BufferedReader(new InputStreamReader(System.in));
		Idiomas idiomas = new Idiomas();

		try {

			// Se pide el idioma hasta elegir uno de la lista
			List<Idioma> listaIdiomas = idiomas.getListaIdiomas();
			String idiomaSeleccionado = null;
			while (idiomaSeleccionado == null) {
				for (Idioma idioma : listaIdiomas)
					System.out.println(idioma.getNumero() + " - " + idioma.getNombre());
				System.out.print("Idioma / Language : ");
				String respuesta = lector.readLine();
				if (respuesta == null)
					return;
				for (Idioma idioma : listaIdiomas)
					if (idioma.getNumero().compareTo(respuesta.trim()) == 0)
						idiomaSeleccionado = idioma.getNumero();
			}

			int[] numeroCadenas = idiomas.getNumeroCadenas();
			String[] opcionesDeMenu = new String[numeroCadenas[0]];
			String[] mensajesDeIntroduccion = new String[numeroCadenas[1]];
			String[] mensajesDeError = new String[numeroCadenas[2]];
			idiomas.leerCadenas(idiomaSeleccionado,
					new Object[] { opcionesDeMenu, mensajesDeIntroduccion, mensajesDeError });

			// Opción 1: factura en PDF; la última opción: salir
			String opcionSalir = Integer.toString(opcionesDeMenu.length);
			String opcion = "";
			while (opcion.compareTo(opcionSalir) != 0) {
				System.out.println(mensajesDeIntroduccion[0]);
				for (int i = 0; i < opcionesDeMenu.length; i++)
					System.out.println((i + 1) + " - " + opcionesDeMenu[i]);
				System.out.print(mensajesDeIntroduccion[1]);
				opcion = lector.readLine();
				if (opcion == null)
					return;
				opcion = opcion.trim();
				if (opcion.compareTo("1") == 0)
					new InterfazUsuario().generarPDF();
				else if (opcion.compareTo(opcionSalir) != 0)
					System.out.println(mensajesDeError[0]);
			}

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

}
