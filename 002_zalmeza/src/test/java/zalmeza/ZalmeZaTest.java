/*
 * Captures what ZalmeZa.main prints and checks the counter, codes and error lines reported for the
 * dates it tries.
 */
package zalmeza;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ZalmeZaTest {

    @Test
    public void setFechaFallaConDiaYAnyoErroneos() throws Exception {
        PrintStream salidaOriginal = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(salida, true, "UTF-8"));
        try {
            ZalmeZa.main(new String[0]);
        } finally {
            System.setOut(salidaOriginal);
        }
        // split drops trailing empty strings, so the final newline adds no extra line to the ten
        // counted.
        String[] lineas = salida.toString("UTF-8").split("\n");
        assertEquals(10, lineas.length);
        assertEquals("contador : 0     codigoError : 101     codigoErrorDesglose : 1000", lineas[1]);
        assertEquals("día erróneo", lineas[4]);
        assertEquals("contador : 3     codigoError : 1     codigoErrorDesglose : 1", lineas[8]);
        assertEquals("año erróneo", lineas[9]);
    }
}
