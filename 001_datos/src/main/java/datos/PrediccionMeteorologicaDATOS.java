package datos;

import zalrora.MeteorologiaMunicipio;

import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class PrediccionMeteorologicaDATOS
{
	public MeteorologiaMunicipio obtenerPrediccionMeteorologica(String idMunicipio, int diasPosteriores) throws Exception
	{
		//La predicción meteorológica se obtiene del servicio meteorológico "AEMET".
		//El día de hoy se calcula a partir de la hora del sistema, no de la fecha contenida en la predicción.
		//Debido a ello, si la hora del sistema se encuentra alejada del GMT 0:00 puede resultar en que la consulta se efectúe a un día no previsto.
	
		//fecha es un String con la forma "año-mes-día".
		GregorianCalendar gregorianCalendar = new GregorianCalendar();
		// Adding days rolls over the month and year as needed.
		gregorianCalendar.add(GregorianCalendar.DAY_OF_MONTH, diasPosteriores);
		
		// Calendar months are zero-based, hence the +1. Zero padding is required because the date
		// is compared as a string with the fecha attribute; for example, month index 2 becomes
		// "03".
		String fecha = String.format("%04d", gregorianCalendar.get(GregorianCalendar.YEAR)) + "-" + String.format("%02d", gregorianCalendar.get(GregorianCalendar.MONTH) + 1) + "-" + String.format("%02d", gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH));
		
		MeteorologiaMunicipio meteorologiaMunicipio = new MeteorologiaMunicipio();
		
		// Position in this array is matched against the position of each prob_precipitacion and
		// estado_cielo element of the day.
		String[] periodo = {"00-24", "00-12", "12-24", "00-06", "06-12", "12-18", "18-24"};
		meteorologiaMunicipio.setPeriodo(periodo);
	
		//------------------Obtenemos el fichero XML de predicción----------------------------------
		//El documento es remoto: no se resuelven entidades externas.
		SAXBuilder saxBuilder = new SAXBuilder();
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// idMunicipio is inserted into the address as is. The whole request must succeed or build
		// throws.
		Document document = saxBuilder.build("http://www.aemet.es/xml/municipios/localidad_" + idMunicipio + ".xml");
		Element raiz = document.getRootElement();
		
		//------------------Productor del fichero XML------------------------------------
		Element origen = raiz.getChild("origen");
		
		Element productor = origen.getChild("productor");
		
		String nombreProductor = productor.getText();
		meteorologiaMunicipio.setProductor(nombreProductor);
		
		//-----------------Nombre municipio-----------------------------------------------
		Element nombre = raiz.getChild("nombre");
		
		String nombreMunicipio = nombre.getText();
		meteorologiaMunicipio.setNombreMunicipio(nombreMunicipio);
		
		//------------------prediccion/dia--------------------------------------------------
		Element prediccion = raiz.getChild("prediccion");
		
		boolean encontradoDia = false;
		
		List listaDias = prediccion.getChildren("dia");
		Iterator iteratorDias = listaDias.iterator();
		
		while (iteratorDias.hasNext() && !encontradoDia)
		{
			Element dia = (Element) iteratorDias.next();
			
			String fechaXML = dia.getAttributeValue("fecha");
			
			// If no day matches, the result keeps only the producer, the name and the periods.
			if (fechaXML.compareTo(fecha) == 0)
			{
				encontradoDia = true;
				
				//fecha
				meteorologiaMunicipio.setFecha(fechaXML);
				
				//prob_precipitacion
				List listaProbabilidadPrecipitacion = dia.getChildren("prob_precipitacion");
				Iterator iteratorProbabilidadPrecipitacion = listaProbabilidadPrecipitacion.iterator();
				
				int i = 0;
				while (iteratorProbabilidadPrecipitacion.hasNext())
				{
					Element probPrecipitacion = (Element) iteratorProbabilidadPrecipitacion.next();
					
					// i advances for every element. A value is stored only when the element has no
					// periodo, or when its periodo equals periodo[i]. Elements out of sequence are
					// skipped.
					if (probPrecipitacion.getAttribute("periodo") == null)
						meteorologiaMunicipio.setProbabilidadPrecipitacion(i, probPrecipitacion.getText());
					else if (meteorologiaMunicipio.getPeriodo(i).compareTo(probPrecipitacion.getAttributeValue("periodo")) == 0)
						meteorologiaMunicipio.setProbabilidadPrecipitacion(i, probPrecipitacion.getText());
					
					i++;
				}
				
				//estado_cielo
				List listaEstadoCielo = dia.getChildren("estado_cielo");
				Iterator iteratorEstadoCielo = listaEstadoCielo.iterator();
				
				int j = 0;
				while (iteratorEstadoCielo.hasNext())
				{
					Element estadoDelCielo = (Element) iteratorEstadoCielo.next();
					
					if (estadoDelCielo.getAttribute("periodo") == null)
						meteorologiaMunicipio.setEstadoCielo(j, estadoDelCielo.getAttributeValue("descripcion"));
					else if (meteorologiaMunicipio.getPeriodo(j).compareTo(estadoDelCielo.getAttributeValue("periodo")) == 0)
						meteorologiaMunicipio.setEstadoCielo(j, estadoDelCielo.getAttributeValue("descripcion"));
					
					j++;
				}
				
				//Temperatura máxima
				Element temperatura = dia.getChild("temperatura");
				
				// A missing temperatura, maxima or minima element throws a NullPointerException.
				Element maxima = temperatura.getChild("maxima");
				meteorologiaMunicipio.setTemperaturaMaxima(maxima.getText());
				
				//Temperatura mínima
				Element minima = temperatura.getChild("minima");
				meteorologiaMunicipio.setTemperaturaMinima(minima.getText());
			}
		}
		
		return meteorologiaMunicipio;
	}
}
