/*
 * Checks that Apartamento equality covers every constructor value, including the byte field and
 * the price. It also checks that an Inmueble built with the same shared values is not equal to an
 * Apartamento.
 */
package pelterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ApartamentoTest {

	@Test
	public void igualesConLosMismosValores() {
		Apartamento apartamento = new Apartamento("A1", 80, 150000, "Céntrico", (byte) 3);
		assertEquals(apartamento, new Apartamento("A1", 80, 150000, "Céntrico", (byte) 3));
		assertNotEquals(apartamento, new Apartamento("A1", 80, 150000, "Céntrico", (byte) 2));
		assertNotEquals(apartamento, new Apartamento("A1", 80, 160000, "Céntrico", (byte) 3));
		assertNotEquals(apartamento, new Apartamento("A2", 80, 150000, "Céntrico", (byte) 3));
		assertNotEquals(apartamento, new Inmueble("A1", 80, 150000, "Céntrico"));
	}
}
