/*
 * Runs the same kind of checks on the Fecha of 002_zalmeza, plus one direct call to
 * Entero.convertirCadenaNumero.
 */
package zalmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Códigos 1 (año), 10 (mes), 100 (día) y 1000 (formato).
 */
public class FechaTest {

    private static int codigoError(int dia, int mes, int anyo) {
        try {
            new Fecha().setFecha(dia, mes, anyo);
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
        fecha.setFecha(4, 11, 1969);
        assertEquals("1969-11-04", fecha.getJavaSQLDate().toString());
        Fecha.filtrarFecha("29022000");
    }

    @Test
    public void codigosDeError() throws Exception {
        assertEquals(1, codigoError(1, 1, 973));
        // Month 0 is out of range, just like 13.
        assertEquals(10, codigoError(1, 0, 2000));
        assertEquals(100, codigoError(31, 4, 1973));
        assertEquals(100, codigoError(29, 2, 1900));
        assertEquals(111, codigoError(0, 13, 85));
        assertEquals(1000, codigoError("1234"));
        // Five characters are not a format error here. The result is 11, meaning month and year
        // are wrong and the day is accepted.
        assertEquals(11, codigoError("01139"));
        // 2024 is a leap year, yet 30 February is still refused.
        assertEquals(100, codigoError("30022024"));
    }

    @Test
    public void cadenaNoNumerica() throws Exception {
        try {
            Fecha.filtrarFecha("0411196x");
            fail("Cadena aceptada");
        } catch (ConversionNumeroExcepcion excepcion) {
            // The message quotes "196x", the last four characters, so the year part is converted
            // on its own.
            assertTrue(excepcion.getMensaje().contains("196x"));
        }
        // Integer.parseInt accepts a leading minus sign, so "-7" converts to -7 without error.
        assertEquals(-7, Entero.convertirCadenaNumero("-7"));
    }
}
