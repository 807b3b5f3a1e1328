/*
 * Checks CuentaBancaria.filtroCuenta on Spanish IBANs and the messages quamenia.Inicio prints for
 * each error. A negative code means wrong length, and a small positive code is the position of a
 * bad character. Larger codes add one power of two per failing check digit, so several failures
 * sum into one code.
 */
package quamenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static pruebas.Programa.ejecutar;

import excepciones.GenericaExcepcion;

import org.junit.Test;

public class CuentaBancariaTest {

	private static int codigoError(String numeroCuenta) {
		try {
			CuentaBancaria.filtroCuenta(numeroCuenta);
			fail("Cuenta aceptada: " + numeroCuenta);
		} catch (GenericaExcepcion excepcion) {
			return excepcion.getCodigoError();
		}
		return 0;
	}

	@Test
	public void cuentaValidaSeAcepta() throws Exception {
		CuentaBancaria.filtroCuenta("ES9200490001561234567890");
		CuentaBancaria.filtroCuenta("ES9121000418450200051332");
	}

	@Test
	public void formatoErroneo() {
		// Only 23 characters long, so the result is the length code -1.
		assertEquals(-1, codigoError("ES920049000156123456789"));
		assertEquals(1, codigoError("XS9200490001561234567890"));
		assertEquals(2, codigoError("EX9200490001561234567890"));
		// La posición se cuenta desde 1
		assertEquals(3, codigoError("ESA200490001561234567890"));
		// The '-' at index 6 of the string is reported as 7, because positions count from 1.
		assertEquals(7, codigoError("ES9200-90001561234567890"));
		assertEquals(24, codigoError("ES920049000156123456789X"));
	}

	@Test
	public void digitosDeControlErroneos() {
		// Only the IBAN check digits changed, 92 to 93, giving 32.
		assertEquals(32, codigoError("ES9300490001561234567890"));
		assertEquals(64, codigoError("ES5000490001161234567890"));
		assertEquals(128, codigoError("ES8400490001531234567890"));
		// The national check digits after entity and branch were changed along with the IBAN
		// digits. One wrong digit gives 64 or 128, and both wrong give 64 + 128 = 192.
		assertEquals(64 + 128, codigoError("ES4200490001131234567890"));
		// Keeping 92 while the national digits are 13 makes the IBAN check fail as well: 32 + 64 +
		// 128 = 224.
		assertEquals(32 + 64 + 128, codigoError("ES9200490001131234567890"));
	}

	@Test
	public void inicioExplicaCadaError() throws Exception {
		// ejecutar feeds the line to Inicio's standard input and returns everything Inicio prints.
		assertTrue(ejecutar("quamenia.Inicio", "ES92\n").contains("Longitud cuenta distinta a 24 dígitos"));
		assertTrue(ejecutar("quamenia.Inicio", "FS9200490001561234567890\n").contains("Debe estar la letra E en primera posición"));
		assertTrue(ejecutar("quamenia.Inicio", "EX9200490001561234567890\n").contains("Debe estar la letra S en segunda posición"));
		assertTrue(ejecutar("quamenia.Inicio", "ES9200-90001561234567890\n").contains("En la posición 7 debe haber un dígito numérico"));
		String salida = ejecutar("quamenia.Inicio", "ES9200490001131234567890\n");
		// All three failures are printed, one line each, with the account-number check first and
		// the IBAN check last.
		assertTrue(salida.contains("Error validación diígito control número cuenta NNNNNNNNNN\n"
				+ "Error validación diígito control conjunto EEEESSSS\n"
				+ "Error validación diígitos control IBAN\n"));
	}

	@Test
	public void entidadYSucursalNoRegistradas() throws Exception {
		// This IBAN passes filtroCuenta, yet Inicio reports its entity and branch as absent from
		// its map. So that lookup is separate from the format and check-digit validation.
		String salida = ejecutar("quamenia.Inicio", "ES9121000418450200051332\n");
		assertTrue(salida.contains("Entidad no registrada en el Map"));
		assertTrue(salida.contains("Sucursal no registrada en el Map"));
	}
}
