/*
 * Loads mail settings and file-system locations from xml/Repositorio.xml, resolved against the
 * working directory, into a two-slot array. The SistemaArchivos in slot 1 supplies, among others,
 * the download folder that FacturaXML.leerXML joins to attachment names.
 */
package datos;

import zalrora.Correo;
import zalrora.SistemaArchivos;

import java.io.IOException;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class RepositorioXML
{
	public Object[] cargar() throws JDOMException, IOException
	{
		Object[] repositorio = new Object[2]; // [0] = datos del correo, [1] = localizaciones del sistema de archivos
		
		SAXBuilder builder = new SAXBuilder();
		Document jdomDocument = builder.build("xml/Repositorio.xml");
		Element raiz = jdomDocument.getRootElement();
		
		Element elementCorreo = raiz.getChild("CORREO");
		
		Correo correo = new Correo();
		
		// Every value, ports included, is copied as raw text; a missing child throws
		// NullPointerException, so all eight CORREO entries and both SISTEMA_ARCHIVOS entries must
		// exist.
		correo.setServidorSMTP(elementCorreo.getChild("SERVIDOR_SMTP").getText());
		
		correo.setPuertoSMTP(elementCorreo.getChild("PUERTO_SMTP").getText());
		
		correo.setServidorPOP3(elementCorreo.getChild("SERVIDOR_POP3").getText());
		
		correo.setPuertoPOP3(elementCorreo.getChild("PUERTO_POP3").getText());
		
		correo.setCuentaRemitente(elementCorreo.getChild("CUENTA_REMITENTE").getText());
		
		correo.setPasswordRemitente(elementCorreo.getChild("PASSWORD_REMITENTE").getText());
		
		correo.setCuentaDestinataria(elementCorreo.getChild("CUENTA_DESTINATARIA").getText());
		
		correo.setPasswordDestinataria(elementCorreo.getChild("PASSWORD_DESTINATARIA").getText());
		
		repositorio[0] = correo;
		
		Element elementSistemaArchivos = raiz.getChild("SISTEMA_ARCHIVOS");
		
		SistemaArchivos sistemaArchivos = new SistemaArchivos();
		
		sistemaArchivos.setRutaCreacion(elementSistemaArchivos.getChild("RUTA_CREACION").getText());
		
		sistemaArchivos.setRutaDescarga(elementSistemaArchivos.getChild("RUTA_DESCARGA").getText());
		
		repositorio[1] = sistemaArchivos;
		
		return repositorio;
	}
}
