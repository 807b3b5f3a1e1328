package ixrifen;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * LinkedHashMap keeps keys in insertion order. Putting an existing key replaces the value but
 * keeps its place.
 */
public class MapGenerico <K, V> {
    /**GENERICO DE K = clave y V= valor */
    private LinkedHashMap<K, V> linkedHashMap = new LinkedHashMap<>();
    
       /**METODO nuevoParAMap (K,V)*/
    public void nuevoParAMap(K clave, V valor){
            //PUT para añadir y para sacar GET para recuperar
        linkedHashMap.put(clave,valor);
      
}//fin meteodo nuevoParAMap
    
   /**
    * Looks each key up again to print its value. A null value prints as "null", and an empty map
    * gives "".
    */
   public String toString(){
  StringBuffer cadenasAcumuladas = new StringBuffer();
    
  //Recogida del keyset devolviendo un iterator en clave
   Iterator<K> iterator = linkedHashMap.keySet().iterator();
   //hast next es true mientras haya elementos next es para recoger el elemento
   while(iterator.hasNext()){
         K clave = iterator.next();
         cadenasAcumuladas.append(clave + " " + linkedHashMap.get(clave) + "\n");
}//final while
  //Dentro toString para hacer un return un string
    return new String(cadenasAcumuladas);
} //final toString
   
   /**METODO buscarPorClave(K), para retornar el objeto indicando K*/
    public V buscarPorClave(K clave){
       // Returns null both for a missing key and for a key stored with null; use isClave to tell
       // them apart.
       return linkedHashMap.get(clave);
}
    
    /**METODO isClave(K) para indicar si la clave existe en el map*/
  
 public boolean isClave(K clave) {
        boolean existeClave = false;
        if (linkedHashMap.containsKey(clave)) {
            existeClave = true;
        }
        return existeClave;
    }
 
}//final de la Clase
