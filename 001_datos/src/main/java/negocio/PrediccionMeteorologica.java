/*
 * Gets a municipality's weather forecast for a given number of days by delegating to
 * PrediccionMeteorologicaDATOS.
 */
package negocio;

import datos.PrediccionMeteorologicaDATOS;

import zalrora.MeteorologiaMunicipio;

public class PrediccionMeteorologica {
	
	public MeteorologiaMunicipio obtenerPrediccionMeteorologica (String idMunicipio, int numeroDias) throws Exception {
	
		return new PrediccionMeteorologicaDATOS().obtenerPrediccionMeteorologica(idMunicipio, numeroDias);
	
	}

	
}
