import zalrora.Estado;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AldeNia {

	public static void main(String[] args) {

		Estado[] estados = {
				new Estado(1,"España",46570000),
				new Estado(2,"Portugal",10310000),
				new Estado(3,"Alemania",82790000),
				new Estado(4,"Francia",67120000),
				new Estado(5,"Italia",60590000)
				};
		
		for(int i=0;i < estados.length;i++){
			System.out.println("identificador de estado : " + estados[i].getIdEstado());
			System.out.println("nombre del estado : " + estados[i].getNombre());
			System.out.println("número de habitantes del estado : " + estados[i].getNumeroHabitantes());
			System.out.println("----------------------------------------------");
		}
		
		// >> Buscar cuál es el índice del objeto Estado con mayor número de habitantes
		int indiceMayor = 0, mayorHabitantes = estados[0].getNumeroHabitantes();
		// >> Buscar cuál es el índice del objeto Estado con menor número de habitantes
		int indiceMenor = 0, menorHabitantes = estados[0].getNumeroHabitantes();
		// >> no hay que crear un nuevo bucle
		for(int indice=1;indice < estados.length;indice++){
			// Both extremes start from element 0, so the loop begins at 1. Strict comparisons keep
			// the first index on ties. With this data the maximum is Alemania (index 2) and the
			// minimum is Portugal (index 1).
			if(estados[indice].getNumeroHabitantes() > mayorHabitantes){
				indiceMayor = indice;
				mayorHabitantes = estados[indice].getNumeroHabitantes();
			}
			else{
				// A value above the current maximum cannot also be below the current minimum,
				// because the minimum never exceeds the maximum, so the else skips no candidate.
				if(estados[indice].getNumeroHabitantes() < menorHabitantes){
					indiceMenor = indice;
					menorHabitantes = estados[indice].getNumeroHabitantes();
				}
			}
		}
		// >> Mostrar cuál es el estado cuya población es mayor y cuál es el que tiene menor
		System.out.println("El estado de mayor población es " + estados[indiceMayor].getNombre() + 
				           " que cuenta con " + estados[indiceMayor].getNumeroHabitantes());
		System.out.println("El estado de menor población es " + estados[indiceMenor].getNombre() + 
		                   " que cuenta con " + estados[indiceMenor].getNumeroHabitantes());
 
		BufferedReader lector;
		try {
			lector = new BufferedReader(new InputStreamReader(System.in));
			System.out.print("Pulse INTRO para finalizar ");
			// Blocks until a line is entered; any read error only prints its message.
			lector.readLine();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
}
