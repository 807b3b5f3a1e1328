/*
 * Sends an invoice XML file over SMTP, and reads a POP3 inbox back into Mensaje objects while
 * saving each XML attachment to disk. enviar builds one message from the file path and the Correo
 * settings, with a plain-text part, an HTML part and the file as an attachment. leer opens the
 * inbox read-only, walks every message and its parts, and passes each XML attachment to
 * guardarFicheroAdjunto. That method writes the attachment under the download route of the
 * SistemaArchivos passed in. The transport, store and folder are closed in finally blocks, so they
 * are released even when a step throws.
 */
package datos;

import zalrora.Correo;
import zalrora.Mensaje;
import zalrora.SistemaArchivos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class FacturaMail 
{
    /**
     * The path must contain the word Factura followed by one separator character and must end in a
     * four-character extension, because the subject, the body text and the attachment name are all
     * cut from it by position.
     */
    public void enviar
            (String nombreArchivoXML,Correo correo) 
            throws Exception 
    {
        Properties propiedades = new Properties();
        propiedades.setProperty("mail.smtp.host", correo.getServidorSMTP());
        propiedades.setProperty("mail.smtp.starttls.enable", "true");
        propiedades.setProperty("mail.smtp.port", correo.getPuertoSMTP());
        propiedades.setProperty("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        propiedades.setProperty("mail.smtp.user", correo.getCuentaRemitente());
        propiedades.setProperty("mail.smtp.auth", "true");

        Session session = Session.getDefaultInstance(propiedades);
        MimeMessage mensaje = new MimeMessage(session);
        mensaje.setFrom(new InternetAddress(correo.getCuentaRemitente()));
        mensaje.addRecipient(Message.RecipientType.TO,new InternetAddress(correo.getCuentaDestinataria()));
        // For a path ending in Factura_123.xml, indexOf finds the F, adding 8 skips the seven
        // letters of Factura and the separator, and length minus 4 drops .xml, which leaves 123.
        mensaje.setSubject
                ("Factura:  " +
                 nombreArchivoXML.substring
                (nombreArchivoXML.indexOf("Factura")+8,
                 nombreArchivoXML.length() - 4) +
                "  en formato XML") ;
        
        String textoPlain = "Adjuntamos factura número :\n" +
                 nombreArchivoXML.substring
                (nombreArchivoXML.indexOf("Factura")+8,
                 nombreArchivoXML.length() - 4) ;
        BodyPart textoPlainPart = new MimeBodyPart();
        textoPlainPart.setText(textoPlain);
        
        String textoHTML =            
                 "<div style=\"font-size: 1.5em; " +
                "            color: #999;\">" +
                "   <p>" + 
                "      <br><br>" +
                "      MATERIALES DE CONSTRUCCION, S.L.<br>" +
                "      Av./Montes Universales, 58<br>" +
                "      Pol.Industrial METROPOLITANO<br>" +
                "      MADRID   " +
                "   </p>"+
                 "</div>";
        BodyPart textoHTMLPart = new MimeBodyPart();
        textoHTMLPart.setContent(textoHTML, "text/html");
        
        // FileDataSource reads the file when the message is written out by sendMessage, so the
        // file must still exist then. The visible attachment name keeps everything from Factura to
        // the end and drops any directories before it.
        BodyPart adjuntoPart = new MimeBodyPart();
        adjuntoPart.setDataHandler
                (new DataHandler
                        (new FileDataSource
                                (nombreArchivoXML)));
        adjuntoPart.setFileName
                (nombreArchivoXML.substring
                        (nombreArchivoXML.indexOf("Factura"),
                         nombreArchivoXML.length()));
        
        // Parts are added in this order, so the plain text comes first, then the HTML, then the
        // file. A MimeMultipart created with no subtype is multipart/mixed.
        MimeMultipart mimeMultipart = new MimeMultipart();
        mimeMultipart.addBodyPart(textoPlainPart);
        mimeMultipart.addBodyPart(textoHTMLPart) ;
        mimeMultipart.addBodyPart(adjuntoPart);
              
        mensaje.setContent(mimeMultipart);

        // Authentication uses the sender account and password at connect time, and the finally
        // block closes the transport even when connect or send throws.
        Transport transport = session.getTransport("smtp");
        try
        {
            transport.connect(correo.getServidorSMTP(), correo.getCuentaRemitente(), correo.getPasswordRemitente());
            transport.sendMessage(mensaje, mensaje.getAllRecipients());
        }
        finally
        {
            transport.close();
        }
    } 
    
    /**
     * repositorio must hold a Correo at index 0 and a SistemaArchivos at index 1. The second is
     * cast and used only when an XML attachment is found.
     */
    public List<Mensaje> leer(Object[] repositorio) throws Exception 
    {
        Correo correo = (Correo)repositorio[0] ;
        List<Mensaje> listaMensajes = new ArrayList<>();
        Properties propiedades = new Properties();
        // POP3 runs over an SSL socket on the configured port. Setting fallback to false stops the
        // connection from retrying without SSL when the SSL setup fails.
        propiedades.setProperty("mail.pop3.starttls.enable", "false");
        propiedades.setProperty("mail.pop3.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        propiedades.setProperty("mail.pop3.socketFactory.fallback", "false");
        propiedades.setProperty("mail.pop3.port", correo.getPuertoPOP3());
        propiedades.setProperty("mail.pop3.socketFactory.port", correo.getPuertoPOP3());
         
        Session sesion = Session.getInstance(propiedades);
        Store store = sesion.getStore("pop3");
        // connect runs before the try, so a failed login throws without reaching store.close,
        // while every step after a successful connect is covered by the finally.
        store.connect
               (correo.getServidorPOP3(),
                correo.getCuentaDestinataria(),
                correo.getPasswordDestinataria());
                
        try
        {
            Folder folder = store.getFolder("INBOX");
            // READ_ONLY together with close(false) leaves the mailbox unchanged: no flags are
            // altered and nothing is expunged.
            folder.open(Folder.READ_ONLY);        
            try
            {
                Message [] mensajes = folder.getMessages();
         
                for (int i=0; i < mensajes.length; i++)
                {
                    Mensaje mensaje = new Mensaje() ;
                    // Only the first From address of each message is kept.
                    mensaje.setRemitente(mensajes[i].getFrom()[0].toString());
                    mensaje.setFechaEnvio(mensajes[i].getSentDate());
                    mensaje.setAsunto(mensajes[i].getSubject()) ;
            
                    // Messages that are not multipart are still added to the list, but only the
                    // sender, date and subject are filled in.
                    if (mensajes[i].getContentType().contains("multipart")) 
                    {
                        Multipart multiPart = (Multipart) mensajes[i].getContent();
                        // A multipart message with no XML attachment keeps this null attachment
                        // name.
                        mensaje.setNombreFicheroAdjunto(null) ;
                
                        for (int k = 0; k < multiPart.getCount(); k++) 
                        {
                            MimeBodyPart mimeBodyPart = 
                                    (MimeBodyPart) multiPart.getBodyPart(k);

                            // Only parts marked as attachments are checked for XML. Other parts
                            // are read only when their own type is text/plain, so text inside a
                            // nested multipart part is not picked up.
                            if (Part.ATTACHMENT.equalsIgnoreCase(mimeBodyPart.getDisposition())) 
                            {
                                // The last three characters of the file name are compared
                                // case-sensitively with xml, so a name ending in .xml matches and
                                // one ending in .XML does not. When a message carries several XML
                                // attachments, each one is saved, but the name of the last one is
                                // the one kept.
                                String extensionFichero = 
                                        mimeBodyPart.getFileName().substring
                                                (mimeBodyPart.getFileName().length() - 3,
                                                 mimeBodyPart.getFileName().length());

                                if (extensionFichero.compareTo("xml") == 0)
                                {
                                    mensaje.setNombreFicheroAdjunto
                                            (mimeBodyPart.getFileName());
                            
                                    guardarFicheroAdjunto
                                            (mimeBodyPart, 
                                             (SistemaArchivos)repositorio[1]) ;
                       
                                }
                            } 
                            else if (mimeBodyPart.isMimeType("text/plain")) 
                            {
                                mensaje.setTexto(mimeBodyPart.getContent().toString()) ;
                            }
                        }      
                    } 

                    listaMensajes.add(mensaje);
                }

            }
            finally
            {
                folder.close(false);
            }
        }
        finally
        {
            store.close();
        }
        return listaMensajes;
    }
    
    /**
     * Copies the part's decoded content to a file whose path is the download route joined directly
     * to the bare file name. No separator is added, so the route must end with one. An existing
     * file with the same name is overwritten.
     */
    private void guardarFicheroAdjunto
            (Part part,SistemaArchivos sistemaArchivos) 
            throws Exception {
        
        // Solo el nombre, sin rutas que vengan en el correo
        try (FileOutputStream fileOutputStream = 
                new FileOutputStream
                    (sistemaArchivos.getRutaDescarga()+ new File(part.getFileName()).getName()) ;
             InputStream inputStream = part.getInputStream())
        {
            byte[] bytes = new byte[4096]; // 4k
            int leidos = 0;
            
            // read returns -1 at the end of the stream, which ends the loop, and each write copies
            // only the bytes filled in on that pass.
            while ((leidos = inputStream.read(bytes)) > 0) 
            {
                fileOutputStream.write(bytes,0,leidos);
            }
        }
    }
    
}
