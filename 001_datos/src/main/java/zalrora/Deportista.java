/*
 * Subclass of Persona with no members of its own; all of its behavior is inherited.
 */
package zalrora;

public class Deportista extends Persona {

}
