package presentacion;

/**
 * Las clases de tipo Inicio iniciarán el modelo de arquitectura en la capa
 * de presentación. Todas las actividades que clasificadas dentro de la clase
 * Inicio.
 * Ésta es una de las clases que incorporarán un método main, de manera permanente.
 * Este "main" no se considerará clase de presentación (la gestión de errores en el main
 * será una gestión de pseudoerrores).
 */
public class Inicio {
	
	public static void main(String[] args) {
		
		// main only runs the menu. Any unchecked exception that comes out of it ends the program.
		new Menu().ejecutarMenu();	
	
	}

}
