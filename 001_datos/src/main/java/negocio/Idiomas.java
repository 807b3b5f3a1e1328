package negocio;

import datos.IdiomasXML;

import zalrora.Idioma;

import excepciones.GenericaExcepcion;

import java.io.IOException;
import java.util.List;

import org.jdom2.JDOMException;

/**
 * Esta clase se encarga de la gestión de idiomas, tanto en el interfaz de usuario
 *  como en la propia lógica de negocio.
 */
public class Idiomas {	

	/**
	 * Each method creates a new IdiomasXML and forwards its result and exceptions unchanged.
	 */
	public List<Idioma> getListaIdiomas() throws JDOMException, IOException {
	
		return new IdiomasXML().getListaIdiomas();
	
	}
	
	
	public int[] getNumeroCadenas() throws GenericaExcepcion, JDOMException, IOException {
	
		return new IdiomasXML().getNumeroCadenas();
	
	}


	/**
	 * Returns nothing. Results come back only through aglutinaArraysCadenas.
	 */
	public void leerCadenas(String idiomaSeleccionado, Object[] aglutinaArraysCadenas) throws GenericaExcepcion, JDOMException, IOException {
		
		new IdiomasXML().leerCadenas(idiomaSeleccionado, aglutinaArraysCadenas);
	
	}


}
