package negocio;

import datos.MunicipiosDATOS;
import datos.ProvinciasDATOS;

import java.util.Map;

/**
 * Esta clase es el puente entre las clases ProvinciasDATOS y MunicipiosDATOS
 * en un extremo y la capa de presentación en otro.
 */
public class InformacionGeografica {
	
	/**
	 * Nothing is cached here. Each call builds a new data object.
	 */
	public Map<String,String> leerProvincias() throws Exception {
		
		return new ProvinciasDATOS().leerProvincias();
		
	}

	
	public Map<String,String> leerMunicipios(String idProvincia) throws Exception {
		
		return new MunicipiosDATOS().leerMunicipios(idProvincia);
		
	}



}
