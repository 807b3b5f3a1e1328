/*
 * Keeps three unrelated types in one Object array, then casts each slot back to its own type by
 * position before printing its contents.
 */
package peltania;

import zalrora.Estado;

public class PeltaNia {
    public static void main(String[] args) {
        // vector con referencias de tipo Object
       Object[]objetos = new Object[3];
       objetos[0]= new Estado(1, "España", 46570000);
       objetos[1]= "Lo que el viento se llevó";
       objetos[2]= new Integer(500);
       
       //El tipo objeto declara en objetos [LIGADO DE OBJETOS dependiendo las posiciones]
       Estado estado = (Estado) objetos[0];
       // Each cast must match what was stored at that index; swapping the casts still compiles but
       // throws ClassCastException at run time.
       String cadena = (String) objetos[1];
       Integer entero = (Integer) objetos[2];
       
       System.out.println("identificador de estado : " + estado.getIdEstado());
            System.out.println("nombre del estado : " + estado.getNombre());
            System.out.println("número de habitantes del estado : " + estado.getNumeroHabitantes());
    
           
            System.out.println("----------------------------------------------");
            System.out.println(cadena);
           
            System.out.println("----------------------------------------------");
            // intValue unboxes the wrapper, giving 500.
            System.out.println("el número encapsulado en el objeto Integer es : " + entero.intValue());
    
    }
    //Final del main
}
