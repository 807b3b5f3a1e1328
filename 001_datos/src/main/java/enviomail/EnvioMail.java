package enviomail;

import java.util.Properties;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class EnvioMail {

	public static void main(String[] args) {
		
		final String SERVIDORCORREO = System.getProperty("servidorCorreo", "smtp. SERVIDORCORREO.com");
		final String CUENTAREMITENTE = "la.cuenta.remitente@servidorremitente.com";
		final String PASSWORDREMITENTE = "passwordremitente";
		final String CUENTADESTINATARIA1 = "la.cuenta.destinataria1@servidordestinatario1.com";
		final String CUENTADESTINATARIA2 = "la.cuenta.destinataria2@servidordestinatario2.com";
		final String CUENTADESTINATARIA3 = "la.cuenta.destinataria3@servidordestinatario3.com";
		
		try {
			// conectarse con el servidor y cuenta remitente
			Properties properties = new Properties();
			
			properties.setProperty("mail.smtp.host", SERVIDORCORREO);
			properties.setProperty("mail.smtp.starttls.enable", "true");
			// Port 465 expects TLS from the first byte, which the SSLSocketFactory provides.
			// Moving to 587 means dropping the factory and relying on STARTTLS.
			properties.setProperty("mail.smtp.port", "465");
			properties.setProperty("mail.smtp.socketFactory.class", 
				"javax.net.ssl.SSLSocketFactory");
			properties.setProperty("mail.smtp.user", CUENTAREMITENTE);
			properties.setProperty("mail.smtp.auth", "true");
			
			// getDefaultInstance returns one session shared across the JVM. Later calls get the
			// first session, even if they pass different properties.
			Session session = Session.getDefaultInstance(properties);
			
			// crear un arquetipo del mensaje o correo
			MimeMessage mensaje = new MimeMessage(session);

			// obtener el remitente y establecer la cuenta respectiva
			mensaje.setFrom(new InternetAddress(CUENTAREMITENTE));

			// obtener el destinatario y establecer la cuenta respectiva
			Address[] direcciones = 
				{new InternetAddress(CUENTADESTINATARIA1),
				new InternetAddress(CUENTADESTINATARIA2),
				new InternetAddress(CUENTADESTINATARIA3)};
			// All three addresses go in CC, and no To recipient is set.
			mensaje.addRecipients(Message.RecipientType.CC,direcciones);

			// obtener el asunto y grabarlo en el mensaje
			mensaje.setSubject("Asunto del correo");

			// construir el texto del mensaje
			BodyPart textoPart = new MimeBodyPart();
			textoPart.setText("Esta cadena representa el texto del correo");

			// reunir todas las partes del mensaje
			MimeMultipart mimeMultipart = new MimeMultipart();
			mimeMultipart.addBodyPart(textoPart);
			mensaje.setContent(mimeMultipart);

			// enviar el mensaje reuniendo todas sus partes
			Transport transport = session.getTransport("smtp");
			try {
				// The host and credentials passed here are used for this connection. With
				// mail.smtp.auth true, the transport authenticates with them.
				transport.connect(SERVIDORCORREO, CUENTAREMITENTE, PASSWORDREMITENTE);
				// getAllRecipients gathers To, Cc and Bcc, so the three CC addresses are the delivery
				// list.
				transport.sendMessage(mensaje, mensaje.getAllRecipients());
			} finally {
				transport.close();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		
	}

}
