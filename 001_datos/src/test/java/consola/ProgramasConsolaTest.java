/*
 * Runs each console program through its main and checks its printed output or the files it leaves
 * behind. When ejecutar gets a second argument, that text is what the program reads from the
 * console, so interactive programs run without a person. The data files the programs create are
 * listed as constants and deleted after every test, so no test depends on files left over from
 * another.
 */
package consola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pruebas.Programa.borrar;
import static pruebas.Programa.ejecutar;
import static pruebas.Programa.veces;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

/**
 * Cada programa de consola se arranca por su main y se comprueba que hace su trabajo.
 */
public class ProgramasConsolaTest {

	private static final String CARACTERES = "D:\\archivos_creados_Java\\caracteres.dat";
	private static final String CADENAS = "D:\\archivos_creados_Java\\cadenas.dat";
	private static final String PROPERTIES = "D:\\archivos_creados_Java\\estados.properties";
	private static final String SERIALIZADOS = "D:\\archivos_creados_Java\\objetos_serializados.dat";
	private static final String ALEATORIO = "D:\\archivos_creados_Java\\acceso_aleatorio.dat";

	@After
	public void borrarFicheros() {
		borrar(CARACTERES, CADENAS, PROPERTIES, SERIALIZADOS, ALEATORIO);
	}

	@Test
	public void aldeNiaSinPaqueteMuestraExtremosYEsperaIntro() throws Exception {
		// The single newline answers the final INTRO prompt. The five counted labels are the five
		// states listed before the extremes.
		String salida = ejecutar("AldeNia", "\n");
		assertEquals(5, veces(salida, "identificador de estado : "));
		assertTrue(salida.contains("El estado de mayor población es Alemania que cuenta con 82790000"));
		assertTrue(salida.contains("El estado de menor población es Portugal que cuenta con 10310000"));
		assertTrue(salida.contains("Pulse INTRO para finalizar"));
	}

	@Test
	public void belraTiaSinPaqueteSaluda() throws Exception {
		assertEquals("Hola", ejecutar("BelraTia").trim());
	}

	@Test
	public void aldeNiaMuestraExtremos() throws Exception {
		String salida = ejecutar("aldenia.AldeNia");
		assertTrue(salida.contains("El estado de mayor población es Alemania que cuenta con 82790000"));
		assertTrue(salida.contains("El estado de menor población es Portugal que cuenta con 10310000"));
	}

	@Test
	public void belraTiaCalculaPrecioConIVA() throws Exception {
		String salida = ejecutar("belratia.BelraTia");
		// The program's own figures must appear in its output: a final price of 650.73, plus the
		// 210 received and the 90 returned by its method.
		assertTrue(salida.contains("el precio final de la compra es: 650.73"));
		assertTrue(salida.contains("el metodo recoge 210"));
		assertTrue(salida.contains("el metodo devuelve 90"));
	}

	@Test
	public void alvoTixGuardaLosCaracteresHastaIntro() throws Exception {
		// Only the text before the first newline may be stored, so "no se guarda" must be missing
		// from the file. new String(bytes) decodes with the platform default charset, so the ñ and
		// ú round-trip only if the program writes with that same charset.
		ejecutar("alvotix.AlvoTix", "ñandú 1\nno se guarda");
		assertEquals("ñandú 1", new String(Files.readAllBytes(Paths.get(CARACTERES))));
	}

	@Test
	public void braraDexGuardaCadenasYBriveLixLasLee() throws Exception {
		// BraraDex stops at the first empty line. BriveLix must then print exactly the two stored
		// strings, each followed by a newline.
		ejecutar("braradex.BraraDex", "primera cadena\nsegunda cadena\n\nno se guarda\n");
		assertEquals("primera cadena\nsegunda cadena\n", ejecutar("brivelix.BriveLix"));
		// La entrada también puede acabar sin línea vacía
		ejecutar("braradex.BraraDex", "primera cadena\nsegunda cadena");
		assertEquals("primera cadena\nsegunda cadena\n", ejecutar("brivelix.BriveLix"));
	}

	@Test
	public void brimeRixRecorreElVectorTresVeces() throws Exception {
		String salida = ejecutar("brimerix.BrimeRix");
		// Fifteen state labels are printed as five states over three passes, so Italia appears
		// once per pass, three times in all.
		assertEquals(15, veces(salida, "identificador de estado : "));
		assertEquals(3, veces(salida, "nombre del estado : Italia"));
	}

	@Test
	public void brivaRelUsaReflexion() throws Exception {
		String salida = ejecutar("brivarel.BrivaRel");
		assertTrue(salida.contains("path y nombre de la clase:  brivarel.Clase1"));
		assertTrue(salida.contains("atributo1   es del tipo   class java.lang.String"));
		assertTrue(salida.contains("El método getAtributo2  devuelve el int desencapsulado : 24"));
		assertTrue(salida.contains("El segundo objeto encapsula :\nCadena encapsulada en segundo objeto\n100\n"));
		assertTrue(salida.contains("El tercer objeto encapsula :\nCadena encapsulada en tercer objeto\n200\n"));
	}

	@Test
	public void busquedaBinariaEncuentraMunich() throws Exception {
		String salida = ejecutar("busquedabinaria.BusquedaBinaria");
		// The search must probe position 4 before finding Munich at position 5, so the output
		// shows the halving steps and not a direct hit.
		assertTrue(salida.contains("posición a comparar : 4"));
		assertTrue(salida.contains("Se encontró el nombre de ciudad : Munich   ubicada en la posición : 5 del array"));
	}

	@Test
	public void cyroRenTotalizaLaLluviaDeTresCiudades() throws Exception {
		String salida = ejecutar("cyroren.CyroRen");
		// Each city's annual total must be printed right after its own name line, so the order of
		// the two lines matters.
		assertTrue(salida.contains("Ciudad : Madrid\nla pluviometria total anual es : 694 l/m2"));
		assertTrue(salida.contains("Ciudad : Sevilla\nla pluviometria total anual es : 654 l/m2"));
		assertTrue(salida.contains("Ciudad : Valencia\nla pluviometria total anual es : 559 l/m2"));
	}

	@Test
	public void dorteViaTotalizaLaLluvia() throws Exception {
		String salida = ejecutar("dortevia.DorteVia");
		assertTrue(salida.contains("la pluviometria total anual es : 694 l/m2"));
		// Besides the annual total, the month lookup must report 180 for October.
		assertTrue(salida.contains("la lluvia recogida en el mes Octubre es : 180 l/m2"));
	}

	@Test
	public void dalneRoGuardaYLeeProperties() throws Exception {
		String salida = ejecutar("dalnero.DalneRo");
		// Looking up key 2 in the stored map must give Portugal. After the "leido desde archivo"
		// marker, all five states must be read back from the properties file, which must still
		// exist at that point.
		assertTrue(salida.contains("CLAVE ----\nidentificador de estado : 2\nnombre del estado : Portugal"));
		String leido = salida.substring(salida.indexOf("leido desde archivo"));
		assertEquals(5, veces(leido, "nombre del estado : "));
		assertTrue(Files.exists(Paths.get(PROPERTIES)));
	}

	@Test
	public void dorriBexSerializaYEvnoTiaLee() throws Exception {
		// EvnoTia reads the file that DorriBex wrote, so the two programs must run in this order.
		// The output must start with the first state's id, name and population, with five
		// separators for five objects.
		ejecutar("dorribex.DorriBex");
		String salida = ejecutar("evnotia.EvnoTia");
		assertTrue(salida.startsWith("1\nEspaña\n46570000\n"));
		assertEquals(5, veces(salida, "-------------------------"));
		assertTrue(salida.contains("5\nItalia\n60590000\n"));
	}

	@Test
	public void dravizaMuestraFuncionesMatematicas() throws Exception {
		String salida = ejecutar("draviza.DraviZa");
		assertTrue(salida.contains("pow(3,2):     9.0"));
		assertTrue(salida.contains("sqrt(144):    12.0"));
	}

	@Test
	public void eldaRelAccedeABloquesDelFichero() throws Exception {
		String salida = ejecutar("eldarel.EldaRel");
		// Reading fixed positions must return Portugal at position 2 and Francia at position 8,
		// which shows the blocks are located by offset.
		assertTrue(salida.contains("En la posición : 2 está ubicada la cadena : Portugal"));
		assertTrue(salida.contains("En la posición : 8 está ubicada la cadena : Francia"));
	}

	@Test
	public void garreLinNoGuardaDosVecesElMismoEstado() throws Exception {
		String salida = ejecutar("garrelin.GarreLin");
		// Adding an equal Estado is reported and refused. Francia is printed twice across the ten
		// state lines because the set is shown twice.
		assertTrue(salida.contains("Ya existe este objeto en el Set"));
		assertEquals(10, veces(salida, "identificador de estado : "));
		assertEquals(2, veces(salida, "nombre del estado : Francia"));
	}

	@Test
	public void ixriFenUsaClasesGenericas() throws Exception {
		String salida = ejecutar("ixrifen.IxriFen");
		// The generic holder must report java.lang.String for the text and java.lang.Integer for
		// the number, showing that getClassGenerico returns the runtime class of the stored
		// object.
		assertTrue(salida.contains("java.lang.String\nUn libro es un tesoro\n"));
		assertTrue(salida.contains("50\njava.lang.Integer\n500\n"));
		assertTrue(salida.contains("España\nPortugal\nAlemania\nFrancia\nItalia\n"));
		assertTrue(salida.contains("Buscando por idCiudad: 4 corresponde a : Oviedo"));
		assertTrue(salida.contains("Buscando por estado: Portugal tiene: 10310000 habitantes"));
	}

	@Test
	public void norvimexMuestraClasesInternas() throws Exception {
		// The whole output is compared exactly, so the wording, the order and each trailing
		// newline are all fixed.
		assertEquals("--- ClaseLocal ---\n"
				+ "el valor del atributo en Clase Local es : 1\n"
				+ "el valor del atributo Global es : 5\n"
				+ "--- ClaseLocalAMetodo ---\n"
				+ "el valor del atributo en Clase Local a método es : 151\n"
				+ "el valor del atributo Global es : 5\n"
				+ "--- ClaseLocalABloqueInstruccion ---\n"
				+ "el valor del atributo en Clase Local a Bloque Instrucción es : 158\n"
				+ "el valor del atributo Global es : 5\n", ejecutar("norvimex.Inicio"));
	}

	@Test
	public void pelriZaAplicaOperadoresCombinados() throws Exception {
		String salida = ejecutar("pelriza.PelriZa");
		// Each compound assignment line must show its resulting value: 24, 5 and 2.
		assertTrue(salida.contains("numero1 += numero2 -->> 24"));
		assertTrue(salida.contains("numero1 /= numero2 -->> 5"));
		assertTrue(salida.contains("numero1 %= numero2 -->> 2"));
	}

	@Test
	public void peltaNiaConvierteObjetos() throws Exception {
		String salida = ejecutar("peltania.PeltaNia");
		assertTrue(salida.contains("nombre del estado : España"));
		assertTrue(salida.contains("Lo que el viento se llevó"));
		assertTrue(salida.contains("el número encapsulado en el objeto Integer es : 500"));
	}

	@Test
	public void quameniaMuestraBancoYSucursal() throws Exception {
		// The input line is the account code typed at the console. The program must resolve it to
		// an entity name and a branch address.
		String salida = ejecutar("quamenia.Inicio", "ES9200490001561234567890\n");
		assertTrue(salida.contains("Nombre de la entidad bancaria : BANCO SANTANDER"));
		assertTrue(salida.contains("Dirección de la sucursal bancaria : DIRECCION DE SUCURSAL 1"));
	}

	@Test
	public void syneVexDesglosaElImporte() throws Exception {
		String salida = ejecutar("synevex.SyneVex", "188\n");
		// The breakdown of 188 is traced here: 3 × 50 = 150 leaves 38, and one 20 leaves 18. One
		// coin of 2 then leaves 1, which becomes the final coin of 1.
		assertTrue(salida.contains("obtenemos 3 billetes de 50. Queda pendiente de desglosar 38"));
		assertTrue(salida.contains("obtenemos 1 billetes de 20. Queda pendiente de desglosar 18"));
		assertTrue(salida.contains("obtenemos 1 monedas de 2. Queda pendiente de desglosar 1"));
		assertTrue(salida.contains("Obtenemos también 1 monedas de 1"));
	}

	@Test
	public void welveTraDesglosaElImporte() throws Exception {
		String salida = ejecutar("welvetra.WelveTra", "188\n");
		assertTrue(salida.contains("obtenemos 3 billetes de 50. Queda pendiente de desglosar 38"));
		// WelveTra is checked at other steps of the same breakdown, for example one 5 that leaves
		// 3.
		assertTrue(salida.contains("obtenemos 1 billetes de 5. Queda pendiente de desglosar 3"));
		assertTrue(salida.contains("obtenemos 1 monedas de 2. Queda pendiente de desglosar 1"));
		assertTrue(salida.contains("Obtenemos también 1 monedas de 1"));
	}

	@Test
	public void importeNoNumericoNoSeDesglosa() throws Exception {
		for (String programa : new String[] { "synevex.SyneVex", "welvetra.WelveTra" }) {
			String salida = ejecutar(programa, "doce\n");
			// Non-numeric input must print the NumberFormatException message and then carry on
			// with an amount of 0, so every count printed is 0.
			assertTrue(salida.contains("For input string: \"doce\""));
			assertTrue(salida.contains("obtenemos 0 billetes de 50. Queda pendiente de desglosar 0"));
			assertTrue(salida.contains("Obtenemos también 0 monedas de 1"));
		}
	}

	@Test
	public void syroRiaRepiteConWhile() throws Exception {
		String salida = ejecutar("syroria.SyroRia");
		// The printed figures match the numbers 1 to 10: 2+4+6+8+10 = 30, 1+3+5+7+9 = 25, and the
		// counter ends one past 10.
		assertTrue(salida.contains("la variable contador tiene el valor de : 11"));
		assertTrue(salida.contains("Se han procesado 5 números pares, y su suma es 30"));
		assertTrue(salida.contains("Se han procesado 5 números impares, y su suma es 25"));
	}

	@Test
	public void talsaNoOperaConNumerosGrandes() throws Exception {
		String salida = ejecutar("talsano.TalsaNo");
		// Sum and remainder are checked on the BigInteger values, and the sum on the BigDecimal
		// values, with all five decimals kept.
		assertTrue(salida.contains("BigInteger suma: 57149"));
		assertTrue(salida.contains("BigInteger resto: 3449"));
		assertTrue(salida.contains("BigDecimal suma: 12927.68089"));
	}

	@Test
	public void telvanixMuestraVisibilidadYEncapsulacion() throws Exception {
		String salida = ejecutar("telvanix.Inicio");
		// Two different objects must show their own atributo1 values, 1 and 2, and the Fecha
		// fields must be read back through the getters.
		assertTrue(salida.contains("el valor de atributo1 es : 1\nel valor de atributo1 es : 2\n"));
		assertTrue(salida.contains("el día encapsulado es: 19\nel mes encapsulado es: 11\nel año encapsulado es: 1985"));
	}

	@Test
	public void tordaNoBuscaEnElMap() throws Exception {
		String salida = ejecutar("tordano.TordaNo");
		// Six state labels are printed: the five entries in the map plus the one looked up by key
		// 2.
		assertEquals(6, veces(salida, "identificador de estado : "));
		assertTrue(salida.contains("CLAVE ----\nidentificador de estado : 2\nnombre del estado : Portugal"));
	}

	@Test
	public void veltaRexRecorreYVaciaElArrayList() throws Exception {
		String salida = ejecutar("veltarex.VeltaRex");
		// The list must report four objects left after one removal and zero after it is emptied.
		assertTrue(salida.contains("quedan en el ArrayList 4 objetos"));
		assertTrue(salida.contains("quedan en el ArrayList 0 objetos"));
	}

	@Test
	public void valbenixUsaLaConstanteDelInterface() throws Exception {
		String salida = ejecutar("valbenix.Inicio");
		// The IVA value printed comes from the Superior interface constant that SubClase1 returns.
		assertTrue(salida.contains("Número : 50"));
		assertTrue(salida.contains("el valor del IVA es : 21"));
	}

	@Test
	public void welnetoHeredaEImplementaInterfaces() throws Exception {
		String salida = ejecutar("welneto.Inicio");
		assertTrue(salida.contains("número encapsulado en objeto 1 mediante constructor :  50"));
		assertTrue(salida.contains("Número modificado desde el método visualizarCadena : 38"));
		assertTrue(salida.contains("Número modificado desde el método visualizarOtraCadena : 59"));
	}

	@Test
	public void welnoFenFormateaCadenas() throws Exception {
		String salida = ejecutar("welnofen.WelnoFen");
		assertTrue(salida.contains("MAS VALE PÁJARO EN MANO QUE CIENTO VOLANDO"));
		// The output must show the proverb in upper case and the number grouped with dots and a
		// decimal comma, as Spanish formatting does.
		assertTrue(salida.contains("12.005.956,78"));
	}

	@Test
	public void zenleMexBuscaSecuencialmente() throws Exception {
		assertTrue(ejecutar("zenlemex.ZenleMex").contains("Se encontró el nombre de ciudad : Estocolmo   ubicada en la posición : 5 del array"));
	}

	@Test
	public void zennoRaCapturaNumberFormatException() throws Exception {
		// The conversion is expected to fail on a non-digit, and only the handler's message must
		// be printed.
		assertEquals("No se ha podido realizar la conversión por encontrar algún dígito no numérico", ejecutar("zennora.ZennoRa").trim());
	}
}
