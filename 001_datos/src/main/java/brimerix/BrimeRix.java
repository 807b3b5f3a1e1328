/*
 * Builds a Vector of five Estado records and prints every one three times, once per traversal
 * style: by index with size() and elementAt(), with an Iterator, and with the legacy Enumeration
 * from elements(). All three passes walk the same vector from index 0 upward. The output therefore
 * repeats the same five blocks of id, name and population in the order they were added. Nothing
 * changes the vector after it is filled, so the passes could run in any order.
 */
package brimerix;

import zalrora.Estado;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class BrimeRix {

	public static void main(String[] args) {
		Vector<Estado> estados = new Vector<Estado>();
		Estado estado1 = new Estado(1, "España", 46570000);
		// The vector keeps the reference, so pointing estado1 at a new object on the next line
		// leaves this stored element untouched.
		estados.addElement(estado1);
		estado1 = new Estado(2, "Portugal", 10310000);
		estados.addElement(estado1);
		estado1 = new Estado(3, "Alemania", 82790000);
		estados.addElement(estado1);
		estado1 = new Estado(4, "Francia", 67120000);
		estados.addElement(estado1);
		estado1 = new Estado(5, "Italia", 60590000);
		estados.addElement(estado1);
		
		// iteración con el método size() e índice
		System.out.println("------------------ RECORRIDO size() get() ------------------");
		
		Estado estado;
		// size() is read again on each pass; with five elements i runs from 0 to 4.
		for (int i = 0; i < estados.size(); i++) {
			estado = estados.elementAt(i);
			System.out.println("identificador de estado : " + estado.getIdEstado());
			System.out.println("nombre del estado : " + estado.getNombre());
			System.out.println("número de habitantes del estado : " + estado.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}
		
		// iterar aplicando el método Iterator()
		System.out.println("-------------------- RECORRIDO Iterator --------------------");
		
		Iterator<Estado> iteratorEstados = estados.iterator(); 
		Estado estado1Recorrido;
		while (iteratorEstados.hasNext()) {
			estado1Recorrido = iteratorEstados.next();
			System.out.println("identificador de estado : " + estado1Recorrido.getIdEstado());
			System.out.println("nombre del estado : " + estado1Recorrido.getNombre());
			System.out.println("número de habitantes del estado : " + estado1Recorrido.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}
		
		// iterar con el método Enumeration
		System.out.println("------------------ RECORRIDO Enumeration -------------------");
		
		// elements() starts at index 0 like the iterator above, so this pass prints the same
		// order.
		Enumeration<Estado> enumerationEstados = estados.elements();
		Estado estado2;
		while (enumerationEstados.hasMoreElements()) {
			estado2 = enumerationEstados.nextElement();
			System.out.println("identificador de estado : " + estado2.getIdEstado());
			System.out.println("nombre del estado : " + estado2.getNombre());
			System.out.println("número de habitantes del estado : " + estado2.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}
	}

}
