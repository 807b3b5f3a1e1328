/*
 * Reads the interface texts of each language from xml/repositorio_idiomas.xml, resolved against
 * the working directory and parsed again on every call. getListaIdiomas lists the languages by
 * number and name. getNumeroCadenas counts the menu options, introduction messages and error
 * messages of the first language so the caller can size three arrays, which leerCadenas then fills
 * for one chosen language. The sizes come from the first language only, so no language may have
 * more strings in a group than it does.
 */
package datos;

import zalrora.Idioma;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class IdiomasXML
{
	/**
	 * Languages come back in document order; a missing nombre child throws NullPointerException.
	 */
	public List<Idioma> getListaIdiomas() throws JDOMException, IOException
	{
		List<Idioma> listaIdiomas = new ArrayList<Idioma>();
		
		SAXBuilder builder = new SAXBuilder();
		Document doc = builder.build("xml/repositorio_idiomas.xml");
		Element raiz = doc.getRootElement();

		List idiomas = raiz.getChildren("idioma");

		for (int i = 0; i < idiomas.size(); i++)
		{
			Idioma idioma = new Idioma();
			
			Element elementIdioma = (Element) idiomas.get(i);
			idioma.setNumero(elementIdioma.getAttributeValue("numero"));
			
			idioma.setNombre(elementIdioma.getChild("nombre").getText());
			
			listaIdiomas.add(idioma);
		}
		
		return listaIdiomas;
	}
	
	public int[] getNumeroCadenas() throws JDOMException, IOException
	{
		// Index 0 counts opcion, 1 mensaje_introduccion and 2 mensaje_error elements, the same
		// order leerCadenas uses for its arrays.
		int[] numerosCadenas = new int[3];
		
		SAXBuilder builder = new SAXBuilder();
		Document doc = builder.build("xml/repositorio_idiomas.xml");
		Element raiz = doc.getRootElement();

		List idiomas = raiz.getChildren("idioma");
		// An idioma-free repository throws IndexOutOfBoundsException here.
		Element elementIdioma = (Element) idiomas.get(0);
		
		Element opcionesMenu = elementIdioma.getChild("opciones_menu");
		List listaOpciones = opcionesMenu.getChildren("opcion");
		numerosCadenas[0] = listaOpciones.size();
		
		Element mensajesIntroduccion = elementIdioma.getChild("mensajes_introduccion");
		List listaMensajesIntroduccion = mensajesIntroduccion.getChildren("mensaje_introduccion");
		numerosCadenas[1] = listaMensajesIntroduccion.size();
		
		Element mensajesError = elementIdioma.getChild("mensajes_error");
		List listaMensajesError = mensajesError.getChildren("mensaje_error");
		numerosCadenas[2] = listaMensajesError.size();
		
		return numerosCadenas;
	}
	
	/**
	 * Fills the caller's arrays in place. If no language number matches, they stay as they were. A
	 * group longer than its array throws ArrayIndexOutOfBoundsException, and a shorter one leaves
	 * the trailing slots untouched.
	 */
	public void leerCadenas(String idioma, Object[] aglutinaArraysCadenas) throws JDOMException, IOException
	{
		//aglutinaArraysCadenas[0] String[]: opcionesDeMenu
		//aglutinaArraysCadenas[1] String[]: mensajesDeIntroduccion
		//aglutinaArraysCadenas[2] String[]: mensajesDeError
		String[] opcionesDeMenu = (String[]) aglutinaArraysCadenas[0];
		String[] mensajesDeIntroduccion = (String[]) aglutinaArraysCadenas[1];
		String[] mensajesDeError = (String[]) aglutinaArraysCadenas[2];
		
		SAXBuilder builder = new SAXBuilder();
		
		Document doc = builder.build("xml/repositorio_idiomas.xml");
		
		Element raiz = doc.getRootElement();

		List idiomas = raiz.getChildren("idioma");
		
		boolean encontradoIdioma = false;
		
		Iterator iteratorIdiomas = idiomas.iterator();
		// Stops at the first match, so a repeated number uses the earlier entry.
		while (iteratorIdiomas.hasNext() && !encontradoIdioma)
		{
			Element elementIdioma = (Element) iteratorIdiomas.next();
			
			String numeroIdioma = elementIdioma.getAttributeValue("numero");
			
			// Matching is exact text equality; an idioma without numero throws
			// NullPointerException.
			if (numeroIdioma.compareTo(idioma) == 0)
			{
				encontradoIdioma = true;
				
				Element opcionesMenu = elementIdioma.getChild("opciones_menu");
				List listaOpciones = opcionesMenu.getChildren("opcion");
				
				Iterator iteratorOpciones = listaOpciones.iterator();
				int i = 0;
				while (iteratorOpciones.hasNext())
				{
					Element opcion = (Element) iteratorOpciones.next();
					opcionesDeMenu[i] = opcion.getText();
					i++;
				}
				
				Element mensajesIntroduccion = elementIdioma.getChild("mensajes_introduccion");
				List listaMensajesIntroduccion = mensajesIntroduccion.getChildren("mensaje_introduccion");
				
				Iterator iteratorMensajesIntroduccion = listaMensajesIntroduccion.iterator();
				// The counter restarts because each array is filled from index 0.
				i = 0;
				while (iteratorMensajesIntroduccion.hasNext())
				{
					Element mensajeIntroduccion = (Element) iteratorMensajesIntroduccion.next();
					mensajesDeIntroduccion[i] = mensajeIntroduccion.getText();
					i++;
				}
				
				Element mensajesError = elementIdioma.getChild("mensajes_error");
				List listaMensajesError = mensajesError.getChildren("mensaje_error");
				
				Iterator iteratorMensajesError = listaMensajesError.iterator();
				i = 0;
				while (iteratorMensajesError.hasNext())
				{
					Element mensajeError = (Element) iteratorMensajesError.next();
					mensajesDeError[i] = mensajeError.getText();
					i++;
				}
			}
		}
	}
}
