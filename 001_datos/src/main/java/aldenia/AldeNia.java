package aldenia;

import zalrora.Estado;

public class AldeNia {
    public static void main(String[] args) {
        
        Estado[] estados = { new Estado(1, "España", 46570000),
                             new Estado(2, "Portugal", 10310000),
                             new Estado(3, "Alemania", 82790000),
                             new Estado(4, "Francia", 67120000),
                             new Estado(5, "Italia", 60590000)};
        
        for (int i = 0; i<estados.length;i++){
            System.out.println("identificador de estado : " + estados[i].getIdEstado());
            System.out.println("nombre del estado : " + estados[i].getNombre());
            System.out.println("número de habitantes del estado : " + estados[i].getNumeroHabitantes());
            System.out.println("----------------------------------------------");
        }
        
            //Caso particular del calculo del caso con minimo y máximo
            /*
            • Se parte de que el primero es el Mayor y el priemor el menor poor tanto tiene una posicion asociada
            • El primero [0] es el Mayor y Menor, los siguientes se comparan respecto a 0
            */
        int posicionEstadoMasPoblado = 0;
        // Seeding both extremes from element 0 needs at least one Estado, so the scan starts at 1.
        int poblacionMaxima = estados[0].getNumeroHabitantes();
        int posicionEstadoMenosPoblado = 0;
        int poblacionMinima = estados[0].getNumeroHabitantes();
        // Strict comparisons keep the first position on ties. Both extremes start from the same
        // value, so a new maximum can never also be a new minimum, and the else-if misses no
        // minimum.
        for (int i = 1; i<estados.length;i++){
          //comparacion para buscar el estado mas poblado y el menos poblado
        
            if (estados[i].getNumeroHabitantes() > poblacionMaxima ){
              posicionEstadoMasPoblado = i;
              poblacionMaxima = estados[i].getNumeroHabitantes();
            }else if(estados[i].getNumeroHabitantes() < poblacionMinima ){
               posicionEstadoMenosPoblado = i;
               poblacionMinima = estados[i].getNumeroHabitantes();
            }
        }
            
         // With this data the results are Alemania (82790000) and Portugal (10310000).
         System.out.println("El estado de mayor población es " + estados[posicionEstadoMasPoblado].getNombre() + " que cuenta con " + estados[posicionEstadoMasPoblado].getNumeroHabitantes());
         System.out.println("El estado de menor población es " + estados[posicionEstadoMenosPoblado].getNombre() + " que cuenta con " + estados[posicionEstadoMenosPoblado].getNumeroHabitantes());
        
        
    }
}
