/*
 * Walks through the generic containers by example: a Generico holding one String and then one
 * Integer, an ArrayListGenerico filled first with country names and then with Estado objects, and
 * two MapGenerico instances with the key and value types swapped. Each section fills its container
 * and prints it. The map sections then test a key with isClave before calling buscarPorClave, so
 * an absent key prints a message instead of the null that the LinkedHashMap lookup would give.
 */
package ixrifen;

import zalrora.Estado;

public class IxriFen {
    public static void main(String[] args) {
        /***************************************************************/
        /**************************** STRING ***************************/
        /***************************************************************/
        System.out.println("----------- GENERICO - STRING -------------");
        Generico<String> genericoString = new Generico<>("El que a buen árbol se arrima, buena sombrea le cobija");
        System.out.println(genericoString.getObjeto());
        System.out.println(genericoString.getClassGenerico().getName());
        // setObjeto replaces the held value with another String, so the next getObjeto prints the
        // new sentence.
        genericoString.setObjeto("Un libro es un tesoro");
        System.out.println(genericoString.getObjeto());
        /***************************************************************/
        /************************* INTEGER *****************************/
        /***************************************************************/
        System.out.println("------------ GENERICO - INTEGER -----------");
        Generico<Integer> genericoInteger = new Generico<>(50);
        System.out.println(genericoInteger.getObjeto());
        System.out.println(genericoInteger.getClassGenerico().getName());
        //genericoInteger o lo puedo cambiar en el mismo
        genericoInteger.setObjeto(genericoInteger.getObjeto() * 10); // implicitamente transforma el numerico
        System.out.println(genericoInteger.getObjeto());
        /***************************************************************/
        /********************** ARRAYLIST ELEMENTOS STRING**************/
        /***************************************************************/
        System.out.println("----- GENERICO - ARRAYLIST : STRING -------");
        
        // Each nuevoObjetoALista call appends to the inner ArrayList, so toString lists the names
        // in the order they were added, one per line.
        ArrayListGenerico <String> listaEstadosString = new ArrayListGenerico<>();
        listaEstadosString.nuevoObjetoALista("España");
        listaEstadosString.nuevoObjetoALista("Portugal");
        listaEstadosString.nuevoObjetoALista("Alemania");
        listaEstadosString.nuevoObjetoALista("Francia");
        listaEstadosString.nuevoObjetoALista("Italia");
         System.out.println(listaEstadosString.toString());
        /***************************************************************/
        /********************* ARRAYLIST ELEMENTOS OBJETO ***************/
        /***************************************************************/
        System.out.println("----- GENERICO - ARRAYLIST : OBJETOS ------");
         // Same wrapper with Estado as the type argument; toString calls each Estado's own
         // toString, so the printed form depends on that class.
         ArrayListGenerico <Estado> listaEstadosObjeto = new ArrayListGenerico<>();
        listaEstadosObjeto.nuevoObjetoALista(new Estado(1, "España", 46570000));
        listaEstadosObjeto.nuevoObjetoALista(new Estado(2,"Portugal", 10310000));
        listaEstadosObjeto.nuevoObjetoALista(new Estado(3, "Alemania", 82790000));
        listaEstadosObjeto.nuevoObjetoALista(new Estado(4, "Francia", 67120000));
        listaEstadosObjeto.nuevoObjetoALista(new Estado(5, "Italia", 60590000));
        System.out.println(listaEstadosObjeto.toString());
       /***************************************************************/
        /****************** MAP GENERICO - PRIMERO -INT - STRING********/
        /*************************************************************/
        System.out.println("---- GENERICO - MAP : Integer - String ----");
        // The map is backed by a LinkedHashMap, so toString prints each pair as "clave valor" in
        // insertion order, from 1 Madrid to 5 Badajoz; putting an existing key again would replace
        // its value.
        MapGenerico<Integer, String> mapCiudades = new MapGenerico<>();
        mapCiudades.nuevoParAMap(1, "Madrid");
        mapCiudades.nuevoParAMap(2, "Sevilla");
        mapCiudades.nuevoParAMap(3, "Valencia");
        mapCiudades.nuevoParAMap(4, "Oviedo");
        mapCiudades.nuevoParAMap(5, "Badajoz");
        System.out.println(mapCiudades.toString());
        Integer claveBuscadaCiudad = 4;
        // Key 4 was added with Oviedo, so this branch prints "corresponde a : Oviedo"; a key such
        // as 9 would take the else branch.
        if (mapCiudades.isClave(claveBuscadaCiudad)){
        System.out.println("Buscando por idCiudad: " + claveBuscadaCiudad +
                " corresponde a : " + mapCiudades.buscarPorClave(claveBuscadaCiudad));
        }else{
         System.out.println("No existe la ciudad con idCiudad : " + claveBuscadaCiudad);   
        }
       //La clave primaria es el primer parametro de transacion o devolucion del consumo de datos
        /*******************  SEGUNDO *********************************
        *********************************************************/ 
        System.out.println("---- GENERICO - MAP : String - Integer ----");
        // Type arguments are reversed here: the country name is the key and the population is the
        // value, so lookups go by name.
        MapGenerico<String, Integer> mapEstados = new MapGenerico<>();
        mapEstados.nuevoParAMap("España", 46570000);
        mapEstados.nuevoParAMap("Portugal", 10310000);
        mapEstados.nuevoParAMap("Alemania", 82790000);
        mapEstados.nuevoParAMap("Francia", 67120000);
        mapEstados.nuevoParAMap("Italia", 60590000);
        System.out.println(mapEstados.toString());
       
        // Portugal is a key, so the lookup prints 10310000 habitantes; the String key must be
        // equal to the stored one, case included.
        String claveBuscadaEstado = "Portugal";
        if (mapEstados.isClave(claveBuscadaEstado)){
        System.out.println("Buscando por estado: " + claveBuscadaEstado
         + " tiene: " + mapEstados.buscarPorClave(claveBuscadaEstado) + " habitantes");
        }else{
            System.out.println("No existe el estado: " + claveBuscadaEstado);
        }
    
    }
}
