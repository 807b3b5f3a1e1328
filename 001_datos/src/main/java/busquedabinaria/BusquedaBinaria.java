package busquedabinaria;

public class BusquedaBinaria {

    public static void main(String args[]) {
        // The array must be sorted in String.compareTo order (case-sensitive, by character code)
        // or each halving discards the wrong part.
        String[] ciudades = {"Brest",
                             "Carcassonne",
                             "Estocolmo",
                             "Marsella", 
                             "Montpellier",
                             "Munich",
                             "Oslo", 
                             "Roma", 
                             "Sevilla",
                             "Venecia"};
        
        String ciudadABuscar = "Munich";
        boolean ciudadEncontrada = false;

        /** recorto mas el array según avance
         *  Es muy importante que el array esté ordenado en el sentido
         *  de la búsqueda
         */

        int limiteInferiorIntervalo = 0,
            limiteSuperiorIntervalo = ciudades.length - 1,
            posicionAComparar = (limiteInferiorIntervalo + limiteSuperiorIntervalo) / 2;

        // The interval is empty once the lower limit passes the upper. For "Munich", 0..9 checks 4
        // "Montpellier" (smaller), 5..9 checks 7 "Roma" (greater), and 5..6 checks 5 and finds it.
        while (!(limiteInferiorIntervalo > limiteSuperiorIntervalo) && !ciudadEncontrada){
            visualizaValoresProcesoBusqueda( ciudades,
                                             ciudadABuscar,
                                             limiteInferiorIntervalo,
                                             limiteSuperiorIntervalo,
                                             posicionAComparar);
            // compareTo returns zero on equality and a negative value when the array element sorts
            // before the target.
            if (ciudades[posicionAComparar].compareTo(ciudadABuscar) == 0) {
                /** la ciudad está en la posición a comparar del array */
                ciudadEncontrada = true;
            }
            else {
                if (ciudades[posicionAComparar].compareTo(ciudadABuscar) < 0) {
                    /** elegimos la parte superior del array para buscar
                     *  (o sea, la que tiene posiciones superiores a la
                     *  que acabamos de comparar, y por lo tanto el limite
                     *  inferior del siguiente bucle de comparación será
                     *  la posición inmediatamente superior a la recién comparada
                     */
                    limiteInferiorIntervalo = posicionAComparar + 1;
                }
                else {
                    /** ciudades[posicionAComparar] es "mayor" que la ciudad a buscar
                     *  hay que buscar en el array inferior
                     */
                     limiteSuperiorIntervalo = posicionAComparar - 1;
                }
                // ahora toca calcular la posición a comparar en el siguiente ciclo
                posicionAComparar = (limiteInferiorIntervalo + limiteSuperiorIntervalo) / 2;
            }
        }
        // ya he obtenido el resultado final
        if (ciudadEncontrada) {
            // posicionAComparar is not recomputed after a match, so it still holds the index that
            // was found.
            System.out.println("Se encontró el nombre de ciudad : " + ciudades[posicionAComparar] + 
                               "   ubicada en la posición : " + posicionAComparar + " del array");
        }
        else {
            System.out.println("No se encontró el nombre de ciudad : " + ciudadABuscar);
        }
    }

    // ***********************************
    // métodos de visualización
    // ***********************************
    public static void visualizaValoresProcesoBusqueda(String[] ciudades
                                                      ,String ciudadABuscar
                                                      ,int limiteInferiorIntervalo
                                                      ,int limiteSuperiorIntervalo
                                                      ,int posicionAComparar
                                                      ){
        System.out.println("límite inferir intervalo : " + limiteInferiorIntervalo);
        System.out.println("límite superior intervalo : " + limiteSuperiorIntervalo);
        System.out.println("posición a comparar : " + posicionAComparar);
        // Only called while the interval is non-empty, so the index is always inside the array.
        int resultadoComparacion = ciudades[posicionAComparar].compareTo(ciudadABuscar);
        System.out.println(resultadoComparacion);
        System.out.println("-----------------------------------------");
    }
}
