/*
 * Fills an ArrayList with five Estado objects and prints each one's id, name and population five
 * times, using index, for-each, Iterator, Enumeration and array traversal. It then removes one
 * element and clears the list, printing the size after each step.
 */
package veltarex;

import zalrora.Estado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class VeltaRex {

	public static void main(String[] args) {
		ArrayList<Estado> estados=new ArrayList<Estado>();
		Estado estado1=new Estado(1, "España", 46570000);
		estados.add(estado1);
		estado1=new Estado(2, "Portugal", 10310000);
		estados.add(estado1);
		// This keeps a reference to the Portugal object before estado1 is reassigned. Because its
		// type is Estado, the later remove call picks remove(Object), not remove(int).
		Estado estadoAEliminar=estado1;
		estado1=new Estado(3, "Alemania", 82790000);
		estados.add(estado1);
		estado1=new Estado(4, "Francia", 67120000);
		estados.add(estado1);
		estado1=new Estado(5, "Italia", 60590000);
		estados.add(estado1);
		
		System.out.println("------------------ RECORRIDO size() get() ------------------");
		// size() is read again on every pass, so the bound follows the list if it changes.
		for (int i=0;i<estados.size();i++){
			Estado estado2=estados.get(i);
			System.out.println("identificador de estado : "+estado2.getIdEstado());
			System.out.println("nombre del estado : "+estado2.getNombre());
			System.out.println("número de habitantes del estado : "+estado2.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}
		
		System.out.println("------ RECORRIDO for (Estado estado3 : listaEstados) -------");
		for (Estado estado3:estados){			
			System.out.println("identificador de estado : "+estado3.getIdEstado());
			System.out.println("nombre del estado : "+estado3.getNombre());
			System.out.println("número de habitantes del estado : "+estado3.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}

		System.out.println("-------------------- RECORRIDO Iterator --------------------");
		// Changing the list inside this loop other than through the iterator would make next()
		// throw ConcurrentModificationException.
		Iterator<Estado>iteratorEstados=estados.iterator();
		while (iteratorEstados.hasNext()){
			Estado estado4=iteratorEstados.next();
			System.out.println("identificador de estado : "+estado4.getIdEstado());
			System.out.println("nombre del estado : "+estado4.getNombre());
			System.out.println("número de habitantes del estado : "+estado4.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}
		
		System.out.println("------------------ RECORRIDO Enumeration -------------------");
		// Collections.enumeration walks the list through its iterator, so the same rule against
		// changing the list applies.
		Enumeration <Estado>enumerationEstados=Collections.enumeration(estados);
		while (enumerationEstados.hasMoreElements()){
			Estado estado5=enumerationEstados.nextElement();
			System.out.println("identificador de estado : "+estado5.getIdEstado());
			System.out.println("nombre del estado : "+estado5.getNombre());
			System.out.println("número de habitantes del estado : "+estado5.getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}		
		
		System.out.println("---------------- RECORRIDO desde el array ------------------");
		// The array is typed Object[], so each element must be cast to Estado before its getters
		// can be called.
		Object[]arrayEstados=estados.toArray(); //el método toArray() proviene de Collection
		for (int i=0;i<arrayEstados.length;i++){
			System.out.println("identificador de estado : "+((Estado)arrayEstados[i]).getIdEstado());
			System.out.println("nombre del estado : "+((Estado)arrayEstados[i]).getNombre());
			System.out.println("número de habitantes del estado : "+((Estado)arrayEstados[i]).getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}		

		estados.remove(estadoAEliminar);
		// If the Portugal object is found, the size drops from 5 to 4.
		System.out.println("Después de haber eliminado un estado, quedan en el ArrayList "+estados.size()+" objetos");

		// After clear() the size is 0. The Estado objects can still be reached through estado1 and
		// estadoAEliminar.
		estados.clear();
		System.out.println("Después de haber aplicado el método clear() quedan en el ArrayList "+estados.size()+" objetos");
	}
}
