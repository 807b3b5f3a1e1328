package zenlemex;

public class ZenleMex {

    public static void main(String args[]) {
        // The array is unsorted, so every element up to a match is checked; "Estocolmo" is found
        // at index 5 after six comparisons.
        String[] ciudades = {"Marsella", "Roma", "Montpellier", "Sevilla", "Oslo", "Estocolmo", "Venecia", "Carcassonne", "Munich", "Brest"};
        String ciudadABuscar = "Estocolmo";
        boolean ciudadEncontrada = false;
        int posicionCiudadEncontrada = 0;
        // como yo no sé cuántos datos he registrado en array
        // he de usar una instrucción repetitiva do-while o while
        int contadorPosiciones = 0;
        // algoritmo de la secuencial

        while ((contadorPosiciones < ciudades.length) && !ciudadEncontrada){
            // señor compara en tal casilla del array, y el array no se
            // haya terminado pero además no se ha encontrado el elemento buscado
            if (ciudades[contadorPosiciones].compareTo(ciudadABuscar)==0){
                // The counter is still incremented after a match, which is why the position is
                // kept in its own variable.
                posicionCiudadEncontrada = contadorPosiciones;
                ciudadEncontrada = true;
            }
            // "Cuando termine de comparar, sumo a la posición uno más"
            contadorPosiciones++;
        }
        if (ciudadEncontrada) {
            // posicionCiudadEncontrada stays 0 when nothing matches, so it is read only when the
            // flag is set.
            System.out.println("Se encontró el nombre de ciudad : " + ciudades[posicionCiudadEncontrada] + "   ubicada en la posición : " + posicionCiudadEncontrada + " del array");
        }
        else{
            System.out.println("No se encontró el nombre de ciudad : " + ciudadABuscar);
        }
    }
}
