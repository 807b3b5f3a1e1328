package ixrifen;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps elements in insertion order; toString lists them one per line.
 */
public class ArrayListGenerico<T> {
     private ArrayList<T> arrayList = new ArrayList<T>();
    
public void nuevoObjetoALista(T objeto){
      arrayList.add(objeto);
      
}
/**
 * An empty list gives an empty string, and the result always ends with a newline. A null element
 * throws NullPointerException when its toString is called.
 */
public String toString(){
  StringBuffer cadenasAcumuladas = new StringBuffer();
   //iterator en arraylist nos devuelve toda la lista de datos que tiene el buffer de esta
   Iterator<T> iterator = arrayList.iterator();
   //hast next es true mientras haya elementos next es para recoger el elemento
   while(iterator.hasNext()){
         // next siempre debe ir directo al appen
         cadenasAcumuladas.append(iterator.next().toString() + "\n");
}//final while
  //Dentro toString para hacer un return un string
    return new String(cadenasAcumuladas);
} //final toString
}//final clase
