/*
 * Puts five Estado records in a LinkedHashSet and tries to add a sixth with the same field values
 * as the fourth. It then checks that this object is present and prints the set twice, once with an
 * Iterator and once through Collections.enumeration. LinkedHashSet keeps insertion order, so both
 * passes list the entries in the order they were first added.
 */
package garrelin;

import zalrora.Estado;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class GarreLin {

	public static void main(String[] args) {
		LinkedHashSet<Estado> estados = new LinkedHashSet<Estado>();
		Estado estado1 = new Estado(1, "España", 46570000);
		estados.add(estado1);
		estado1 = new Estado(2, "Portugal", 10310000);
		estados.add(estado1);
		estado1 = new Estado(3, "Alemania", 82790000);
		estados.add(estado1);
		estado1 = new Estado(4, "Francia", 67120000);
		estados.add(estado1);
		estado1 = new Estado(5, "Italia", 60590000);
		estados.add(estado1);
		
		// adicionar un objeto ya existente
		Estado estadoADuplicar = new Estado(4, "Francia", 67120000);
		// Whether this adds a sixth entry depends on how Estado defines equals and hashCode; if
		// they match an existing entry, add returns false and the earlier object stays.
		estados.add(estadoADuplicar);
		
		// chequear si un objeto está en el set aplicando el método contains
		if (estados.contains(estadoADuplicar))
			System.out.println("Ya existe este objeto en el Set");
		
		// iterar aplicando el método Iterator()
		System.out.println("------------------ RECORRIDO Iterator ------------------");
		
		Iterator<Estado> iteratorEstados = estados.iterator(); 
		Estado estado;
		while (iteratorEstados.hasNext()) {
			estado = iteratorEstados.next();
			System.out.println("identificador de estado : " + estado.getIdEstado());
			System.out.println("nombre del estado : " + estado.getNombre());
			System.out.println("número de habitantes del estado : " + estado.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}
		
		// iterar con el método Enumeration
		System.out.println("------------------ RECORRIDO Enumeration -------------------");
		
		// Collections.enumeration wraps the set's own iterator, so this gives the same order as
		// the pass above.
		Enumeration<Estado> enumerationEstados = Collections.enumeration(estados);
		Estado estado1Recorrido;
		while (enumerationEstados.hasMoreElements()) {
			estado1Recorrido = enumerationEstados.nextElement();
			System.out.println("identificador de estado : " + estado1Recorrido.getIdEstado());
			System.out.println("nombre del estado : " + estado1Recorrido.getNombre());
			System.out.println("número de habitantes del estado : " + estado1Recorrido.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}

	}

}
