/*
 * Exercises the business classes Factura, Personas, Idiomas and InformacionGeografica through
 * their public calls, checking both the data they return and the numeric codes carried by
 * GenericaExcepcion. Every error case goes through codigoError, which runs a lambda that must
 * throw and returns that exception's code. The persons check builds one list step by step, so its
 * later assertions on authentication and visibility depend on the registrations made earlier in
 * the same method.
 */
package negocio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import excepciones.GenericaExcepcion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import zalrora.Deportista;
import zalrora.Entrenador;
import zalrora.Gerente;
import zalrora.Idioma;
import zalrora.LineaFactura;
import zalrora.Persona;

/**
 * Llamadas públicas de la capa de negocio.
 */
public class NegocioTest {

	/**
	 * Runnable cannot throw the checked GenericaExcepcion, so this interface lets a lambda wrap
	 * any call that may raise it.
	 */
	private interface Llamada {
		void ejecutar() throws GenericaExcepcion;
	}

	private static int codigoError(Llamada llamada) {
		try {
			llamada.ejecutar();
			fail("Sin GenericaExcepcion");
		} catch (GenericaExcepcion excepcion) {
			return excepcion.getCodigoError();
		}
		// fail throws an AssertionError, so this return never runs. The compiler still needs it
		// because it cannot tell that fail never returns.
		return 0;
	}

	@Test
	public void facturaFiltraPrecioYUnidades() throws Exception {
		Factura factura = new Factura();
		factura.filtrarDatos(new LineaFactura("1", "ladrillo", 0.2, 1));
		// A price of 0 is rejected with -10 and zero units with -11. When both are negative the
		// result is still -10, so the price code is the one reported.
		assertEquals(-10, codigoError(() -> factura.filtrarDatos(new LineaFactura("1", "ladrillo", 0, 5))));
		assertEquals(-11, codigoError(() -> factura.filtrarDatos(new LineaFactura("1", "ladrillo", 0.2, 0))));
		assertEquals(-10, codigoError(() -> factura.filtrarDatos(new LineaFactura("1", "ladrillo", -1, -1))));
	}

	/**
	 * Builds a plain Persona. introducir chooses the concrete subtype from the type of the
	 * responsable given here.
	 */
	private static Persona persona(String dni, String password, Persona responsable) {
		Persona persona = new Persona();
		persona.setDni(dni);
		persona.setPassword(password);
		persona.setNombre("Persona " + dni);
		persona.setResponsable(responsable);
		return persona;
	}

	@Test
	public void personasSegunQuienRegistra() throws Exception {
		Personas personas = new Personas();
		List<Persona> listaPersonas = new ArrayList<Persona>();
		Gerente gerente = new Gerente();
		gerente.setDni("1");
		gerente.setPassword("clave1");
		listaPersonas.add(gerente);

		// A person registered under a Gerente is stored as an Entrenador, keeping the name and the
		// very same responsable object.
		personas.introducir(listaPersonas, persona("2", "clave2", gerente));
		assertTrue(listaPersonas.get(1) instanceof Entrenador);
		Persona entrenador = listaPersonas.get(1);
		assertEquals("Persona 2", entrenador.getNombre());
		assertSame(gerente, entrenador.getResponsable());

		personas.introducir(listaPersonas, persona("3", "clave3", entrenador));
		assertTrue(listaPersonas.get(2) instanceof Deportista);
		Persona deportista = listaPersonas.get(2);

		// A Deportista cannot register anyone: the call fails with -50 and the list keeps its
		// three entries.
		assertEquals(-50, codigoError(() -> personas.introducir(listaPersonas, persona("4", "clave4", deportista))));
		assertEquals(3, listaPersonas.size());

		// autenticar
		assertEquals(-52, codigoError(() -> personas.autenticar(listaPersonas, persona("9", "clave2", null))));
		// -52 is an unknown DNI and -53 a known DNI with the wrong password. On success the stored
		// list element itself is returned.
		assertEquals(-53, codigoError(() -> personas.autenticar(listaPersonas, persona("2", "otra", null))));
		assertSame(entrenador, personas.autenticar(listaPersonas, persona("2", "clave2", null)));

		// visualizarPersonas: solo las personas a cargo directo
		List<Persona> aCargoGerente = personas.visualizarPersonas(listaPersonas, gerente);
		// Only direct reports count: the Deportista below the Entrenador is not in the Gerente's
		// list.
		assertEquals(1, aCargoGerente.size());
		assertSame(entrenador, aCargoGerente.get(0));
		assertSame(deportista, personas.visualizarPersonas(listaPersonas, entrenador).get(0));
		// A Deportista has nobody in charge, and asking for its people gives -50, the same code as
		// a refused registration.
		assertEquals(-50, codigoError(() -> personas.visualizarPersonas(listaPersonas, deportista)));
	}

	@Test
	public void idiomasDelRepositorio() throws Exception {
		Idiomas idiomas = new Idiomas();
		// The repository yields two languages, numbered as strings starting from "1", with Spanish
		// first.
		List<Idioma> listaIdiomas = idiomas.getListaIdiomas();
		assertEquals(2, listaIdiomas.size());
		assertEquals("1", listaIdiomas.get(0).getNumero());
		assertEquals("Español", listaIdiomas.get(0).getNombre());
		assertEquals("English", listaIdiomas.get(1).getNombre());

		int[] numeroCadenas = idiomas.getNumeroCadenas();
		// Each entry is the length of one array that leerCadenas fills: two menu options, two
		// introduction lines and one error message.
		assertArrayEquals(new int[] { 2, 2, 1 }, numeroCadenas);
		String[] opciones = new String[2], introduccion = new String[2], errores = new String[1];
		// leerCadenas writes the texts of language "2" into the caller's arrays, in the order they
		// are passed, sized here from getNumeroCadenas.
		idiomas.leerCadenas("2", new Object[] { opciones, introduccion, errores });
		assertArrayEquals(new String[] { "Create invoice as PDF", "Exit" }, opciones);
		assertEquals("INVOICING MENU", introduccion[0]);
		assertEquals("Invalid option", errores[0]);
	}

	@Test
	public void informacionGeografica() throws Exception {
		InformacionGeografica informacionGeografica = new InformacionGeografica();
		Map<String, String> provincias = informacionGeografica.leerProvincias();
		// Province keys are two-digit strings with a leading zero, such as "01".
		assertEquals(52, provincias.size());
		assertEquals("Araba/Álava", provincias.get("01"));
		assertEquals("Zaragoza", provincias.get("50"));
		assertEquals("Melilla", provincias.get("52"));

		// Municipality keys are five digits that begin with the province code, e.g. "03014" under
		// "03".
		Map<String, String> municipios = informacionGeografica.leerMunicipios("03");
		assertEquals("Alicante/Alacant", municipios.get("03014"));
		assertTrue(municipios.containsKey("03082"));
		assertEquals("Madrid", informacionGeografica.leerMunicipios("28").get("28079"));
		// An unknown province code gives an empty map, not an exception.
		assertTrue(informacionGeografica.leerMunicipios("99").isEmpty());
	}
}
