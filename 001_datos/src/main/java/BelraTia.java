/**
 * Objeto principal que se ejecutará para iniciar la
 * aplicación
 * Un archivo *.java debe coincidir con la clase principal
 * 
 * Objeto principal que es responsable del ciclo de vida de la
 * aplicación
 * Las aplicaciones suelen constar de mas de una clase, pero
 * cada aplicación sólo puede constar de una clase principal
 */

public class BelraTia {

	/**
	 * Cualquier aplicación Java requiere un objeto/función
	 * main(), que es el punto por el que se inicia la
	 * ejecución de la aplicación
	 * 
	 * La máquina virtual de Java requiere la existencia del
	 * objeto de inicio main() para que pueda crear dicha
	 * máquina virtual
	 * 
	 * Gestor de memoria -> Memoria JVM, colector básura para
	 * eliminar la información que ya no tiene valor
	 */
	
    public static void main(String[] args) {
    	/**
    	 * Utilizo la clase System como símbolo
    	 * La clase contiene una etiqueta del objeto out que
    	 * maneja la salida estándar, o sea la consola del
    	 * sistema en el que estamos
    	 * 
    	 * El objeto es de la clase PrintStream, que cuenta
    	 * con la función println que imprime en el objeto out
    	 * los caracteres indicados entre los paréntesis
    	 */        	
    	System.out.println("Hola");
		// Sintaxis : objeto.método(argumentos)
	}
}

/**
 *
 * Qué es la JVM (Java Virtual Machine)? 
 * la JVM es uno de esos artefactos que conoce todo internamente
 * y que en la mayoría de los desarrollos se obvia, pero que cuando no funciona los 
 * dolores de cabeza se multiplican
 * En realidad, es un proceso de tu sistema operativo que conoce 
 * muy bien el sistema operativo y el lenguaje Java, y sirve de
 * puente entre ambos
 * Petición de memoria al sistema operativo para manejarla.
 * El proceso arranca y asigna toda la memoria en un 
 * paquete a la JVM y ella se encarga de repartir la memoria dentro la propia JVM
 * También instancia hilos (conjunto de instrucciones que se ejecutan en
 * un hilo muy ligero del sistema operativo. pueden ejecutarse todos los hilos a la vez
 * Se lo pasa al sistema operativo y éste se lo "come" al uso de la CPU para ejecutar todos la vez.
 * ¿Qué tipo de hilos tenemos? 
 * En el modelo clásico, los instancia el desarrollador, sin embargo, la versión 21 
 * lleva los hilos virtuales. Los hilos virtuales son los que crea la 
 * máquina virtual de Java 
 * Gestor de recursos, aplica políticas de seguridad
*/
