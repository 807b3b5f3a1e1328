/*
 * Works on a caller-owned list of people: adding, lookup by DNI, and listing those supervised by
 * an authenticated person.
 */
package datos;

import zalrora.Gerente;
import zalrora.Persona;

import java.util.ArrayList;
import java.util.List;

public class PersonasDATOS
{
	public void introducir(List<Persona> listaPersonas, Persona persona)
	{
		Persona responsable = persona.getResponsable();

		// The list receives the object produced through the responsable, not the argument itself;
		// a person without responsable throws NullPointerException.
		Persona personaRegistrar = responsable.instanciarTransferirAtributosObjetoEspecifico(persona);
		
		listaPersonas.add(personaRegistrar);
	}
	
	public Persona buscar(List<Persona> listaPersonas, Persona persona)
	{
		Persona personaEncontrada = null;
		
		boolean encontrada = false;
		
		// Linear search returning the first entry with an equal DNI, or null when none matches.
		for (int i = 0; i < listaPersonas.size() && encontrada == false; i++)
		{
			Persona personaExtraidaLista = listaPersonas.get(i);

			if (personaExtraidaLista.getDni().compareTo(persona.getDni()) == 0)
			{
				personaEncontrada = personaExtraidaLista;
				encontrada = true;
			}
		}
		
		return (personaEncontrada);
	}
	
	public List<Persona> visualizarPersonas(List<Persona> listaPersonas, Persona personaAutenticada)
	{
		List<Persona> listaPersonasACargo = new ArrayList<Persona>();

		for (int i = 0; i < listaPersonas.size(); i++)
		{
			Persona personaExtraidaLista = listaPersonas.get(i);
			
			// Gerente entries are skipped before their responsable is read; every other entry must
			// have one.
			if ((personaExtraidaLista instanceof Gerente) == false)
				if (personaExtraidaLista.getResponsable().getDni().compareTo(personaAutenticada.getDni()) == 0)
					listaPersonasACargo.add(personaExtraidaLista);
		}

		return (listaPersonasACargo);
	}
}
