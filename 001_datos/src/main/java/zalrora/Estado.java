/*
 * Serializable record for a state with its id, name and population. equals, hashCode and toString
 * all use the same three fields, so sets and maps detect a repeated state by its content.
 */
package zalrora;

import java.io.Serializable;
import java.util.Objects;

public class Estado implements Serializable {

	private int idEstado;
	private String nombre;
	private int numeroHabitantes;

	public Estado() {
		
	}

	public Estado(int idEstado, String nombre, int numeroHabitantes) {
		this.idEstado = idEstado;
		this.nombre = nombre;
		this.numeroHabitantes = numeroHabitantes;
	}

	public int getIdEstado() {
		return idEstado;
	}

	public void setIdEstado(int idEstado) {
		this.idEstado = idEstado;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public int getNumeroHabitantes() {
		return numeroHabitantes;
	}

	public void setNumeroHabitantes(int numeroHabitantes) {
		this.numeroHabitantes = numeroHabitantes;
	}

	@Override
	public boolean equals(Object objeto) {
		boolean iguales = false;
		if (objeto instanceof Estado) {
			Estado estado = (Estado) objeto;
			// Objects.equals lets nombre be null on either side without throwing.
			if (idEstado == estado.idEstado &&
					Objects.equals(nombre, estado.nombre) &&
					numeroHabitantes == estado.numeroHabitantes)
				iguales = true;
		}
		return iguales;
	}

	@Override
	public int hashCode() {
		return Objects.hash(idEstado, nombre, numeroHabitantes);
	}

	@Override
	public String toString() {
		// Fields are joined by single spaces. For example, id 2, name Portugal and 10310000
		// inhabitants give "2 Portugal 10310000".
		return idEstado + " " + nombre + " " + numeroHabitantes;
	}
}
