package negocio;

import datos.PersonasDATOS;

import zalrora.Deportista;
import zalrora.Persona;

import excepciones.GenericaExcepcion;

import java.util.List;

/**
 * Esta clase actúa como puente entre la clase PersonasDATOS y la clase InterfazUsuario.
 * La idea del nombre de esta clase (que realmente es un plural) es la de su ubicación
 * permanente en el modelo de lógica de negocio, y manejar "información" de "persona" 
 */
public class Personas {
	
	/**
	 * A responsible Deportista is rejected with -50 before PersonasDATOS is called, so nothing is
	 * stored.
	 */
	public void introducir(List<Persona> listaPersonas, Persona p) 
			throws GenericaExcepcion {
		
// La operación introducir consta de: 
		
// 1 Si la persona que da de alta a la nueva persona en el sistema es un "deportista",
// esta operación se cancela 
		
		if (p.getResponsable() instanceof Deportista)
			throw new GenericaExcepcion(-50);
		
// 2 Llamada a la clase PersonasDATOS		
		new PersonasDATOS().introducir(listaPersonas, p);
	}

	
	/**
	 * Gives -52 when buscar finds no match and -53 when the passwords differ. Only then is the
	 * stored Persona returned.
	 */
	public Persona autenticar(List<Persona> listaPersonas, Persona p) 
			throws GenericaExcepcion {
		
		Persona personaEncontrada = new PersonasDATOS().buscar(listaPersonas, p);
		if (personaEncontrada == null) 
			throw new GenericaExcepcion(-52);
		if (personaEncontrada.getPassword().compareTo(p.getPassword())!=0) 
			throw new GenericaExcepcion(-53);
		return personaEncontrada;
	}
	
	public List<Persona> visualizarPersonas(List<Persona> listaPersonas, 
						Persona personaAutenticada) throws GenericaExcepcion {
		
		// Uses the same -50 as introducir, so a Deportista can neither add nor list people.
		if (personaAutenticada instanceof Deportista)
			throw new GenericaExcepcion(-50);
				
		List<Persona> listaPersonasACargo = new PersonasDATOS().
			visualizarPersonas(listaPersonas, personaAutenticada);
		
		return listaPersonasACargo;
		
	}

	
}
