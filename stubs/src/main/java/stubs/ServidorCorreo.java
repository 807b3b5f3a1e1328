package stubs;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * SUSTITUTO del servidor de correo para esta máquina: arranca GreenMail en 127.0.0.1 con
 * SMTPS en el 465 y POP3S en el 995, y acepta cualquier cuenta y contraseña (autenticación
 * desactivada de GreenMail). Los buzones se crean al recibir el primer mensaje y se pierden
 * al pararlo. Su certificado se confía con el almacén stubs/target/greenmail.p12 (clave
 * changeit) que deja la compilación.
 *
 * Uso: java -cp "stubs/target/classes:stubs/target/lib/*" stubs.ServidorCorreo
 */
public class ServidorCorreo {

	public static void main(String[] args) throws Exception {
		arrancar();
		System.out.println("Sustituto del servidor de correo: SMTPS 127.0.0.1:465, POP3S 127.0.0.1:995");
		// Sigue hasta que se detenga el proceso
		Thread.currentThread().join();
	}

	public static GreenMail arrancar() {
		GreenMail greenMail = new GreenMail(new ServerSetup[] {
				new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS),
				new ServerSetup(995, "127.0.0.1", ServerSetup.PROTOCOL_POP3S) });
		greenMail.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		greenMail.start();
		return greenMail;
	}
}
