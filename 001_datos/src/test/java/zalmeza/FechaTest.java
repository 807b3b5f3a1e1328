/*
 * Checks the Fecha of 001_datos through setFecha, setDia and filtrarFecha. The error code adds one
 * value per wrong part.
 */
package zalmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Fecha de 001_datos: códigos 1 (año), 10 (mes), 100 (día) y 1000 (formato).
 */
public class FechaTest {

	private static int codigoError(int dia, int mes, int año) {
		try {
			new Fecha().setFecha(dia, mes, año);
			fail("Fecha aceptada");
		} catch (FechaExcepcion excepcion) {
			return excepcion.getCodigoError();
		}
		return 0;
	}

	private static int codigoError(String cadenaFecha) throws ConversionNumeroExcepcion {
		try {
			Fecha.filtrarFecha(cadenaFecha);
			fail("Fecha aceptada: " + cadenaFecha);
		} catch (FechaExcepcion excepcion) {
			return excepcion.getCodigoError();
		}
		return 0;
	}

	@Test
	public void fechaValida() throws Exception {
		Fecha fecha = new Fecha();
		fecha.setFecha(29, 2, 2024);
		assertEquals("2024-02-29", fecha.getJavaSQLDate().toString());
		Fecha.filtrarFecha("04111969");
		Fecha.filtrarFecha("29022000");
	}

	@Test
	public void codigosDeError() throws Exception {
		assertEquals(1, codigoError(1, 1, 973));
		assertEquals(10, codigoError(1, 13, 2000));
		assertEquals(100, codigoError(31, 11, 1973));
		// 1900 is divisible by 100 but not by 400, so it has no 29 February. 2000, accepted above,
		// is divisible by 400.
		assertEquals(100, codigoError(29, 2, 1900));
		// Day 0, month 13 and year 85 are all wrong: 100 + 10 + 1 = 111.
		assertEquals(111, codigoError(0, 13, 85));
		assertEquals(101, codigoError(31, 11, 973));
		// A string of the wrong length gets only the format code 1000.
		assertEquals(1000, codigoError("0411"));
		// Day 32 and month 13 give 100 + 10, while year 1969 is accepted.
		assertEquals(110, codigoError("32131969"));
		assertEquals(100, codigoError("29022023"));
	}

	@Test
	public void setterValidaConLosDemasCampos() {
		try {
			new Fecha().setDia(19);
			fail("Día aceptado sin mes ni año");
		} catch (FechaExcepcion excepcion) {
			// A fresh Fecha has no month or year, so setting a valid day still reports 10 + 1. The
			// setter checks the whole date.
			assertEquals(11, excepcion.getCodigoError());
		}
	}

	@Test
	public void cadenaNoNumerica() throws Exception {
		try {
			Fecha.filtrarFecha("0a111969");
			fail("Cadena aceptada");
		} catch (ConversionNumeroExcepcion excepcion) {
			// The message names "0a", the first two characters, so the string is cut into parts
			// before each part is converted.
			assertTrue(excepcion.getMensaje().contains("0a"));
		}
	}
}
