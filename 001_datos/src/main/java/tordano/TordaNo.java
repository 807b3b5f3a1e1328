package tordano;

import zalrora.Estado;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class TordaNo {
    public static void main(String[] args) {
         /** Clave es un dato de tipo entero
             Valor es un objeto de clase Estado                       */
        LinkedHashMap<Integer,Estado> estados = new LinkedHashMap<>();
        Estado estado1 = new Estado(1, "España", 46570000);
        // The key comes from getIdEstado, so ids must be unique; a repeated id would replace the
        // earlier Estado.
        estados.put(estado1.getIdEstado(), estado1);
        
        // Reusing estado1 is fine: the map already holds the previous object, and reassigning the
        // variable does not remove it.
        estado1 = new Estado(2, "Portugal", 10310000);
        estados.put(estado1.getIdEstado(), estado1);
        
         estado1 = new Estado(3, "Alemania", 82790000);
         estados.put(estado1.getIdEstado(), estado1);
        
         estado1 = new Estado(4, "Francia", 67120000);
         estados.put(estado1.getIdEstado(), estado1);

         estado1 = new Estado(5, "Italia", 60590000);
         estados.put(estado1.getIdEstado(), estado1);
         
         System.out.println("------------------ RECORRIDO Iterator ------------------");
         
         //obtiene una lista de clave, para permitir recuperar los objetos Estado
         //representados cada una de estas claves
         
         Iterator <Integer> iteratorEstados =  estados.keySet().iterator();
         // keySet iterates in insertion order, ids 1 to 5. Each get repeats the lookup for the
         // same key.
         while(iteratorEstados.hasNext()){
            //keySet proporciona el conjunto de claves (Integer)  y el siguiente next
            //proporciona cada una de ellas posicionalmente
            Integer keyEstado = iteratorEstados.next();
             System.out.println("identificador de estado : " + estados.get(keyEstado).getIdEstado());
             System.out.println("nombre del estado : " + estados.get(keyEstado).getNombre());
             System.out.println("número de habitantes del estado : " + estados.get(keyEstado).getNumeroHabitantes());
             System.out.println("----------------------------------------------");
         }
         /** Para localizar la posicion hash se obtiene la key*/
         System.out.println("---- BUSQUEDA DEL VALOR CORRESPONDIENTE A UNA CLAVE ----");
         // A new Integer object still matches key 2, because Integer keys compare by equals and
         // hashCode, not identity.
         Integer claveBuscada = new Integer(2);
          //comprobación de la existencia de la clave en el MAP
          if(estados.containsKey(claveBuscada)){
              //get para obtener el objeto pasando la Integer y se devuelve un Estado porque recogiendo clave y devuelva un valor
                Estado estado2 = estados.get(claveBuscada);
                // The containsKey check matters here. Without it, a missing key makes get return
                // null and these getters throw NullPointerException.
                System.out.println("identificador de estado : " + estado2.getIdEstado());
                System.out.println("nombre del estado : " + estado2.getNombre());
                System.out.println("número de habitantes del estado : " + estado2.getNumeroHabitantes());
          }else{
              System.out.println("Valor de clave no existe en el Map");
          }
         
       
    }
    
}
