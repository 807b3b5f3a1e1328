/*
 * Prints one labelled line for each java.lang.Math call: constants, powers, logarithms, rounding,
 * max and min, angle conversion and trigonometry. Some lines feed in values that earlier lines
 * print, to show that the inverse function returns the start value.
 */
package draviza;

public class DraviZa {

	public static void main(String[] args) {
		
		// Math.pow always returns a double, so 3 squared prints as 9.0.
		System.out.println("POTENCIA                                   pow(3,2):     " + Math.pow(3, 2));
		
		System.out.println("RAIZ CUADRADA                              sqrt(144):    " + Math.sqrt(144));
		
		System.out.println("LOGARITMO DECIMAL                          Math.log10(10000)  " + Math.log10(10000));
		
		System.out.println("El número E elevado al valor proporcionado Math.exp(3):       " + Math.exp(3));
	    // The argument is the value exp(3) prints, so the natural log gives back about 3.
	    System.out.println("LOGARITMO NEPERIANO   Math.log(20.085536923187668)            " + Math.log(20.085536923187668));   
			  
	    System.out.println("VALOR de E:     " + Math.E);
		
		// Returns a double in [0, 1), so this line prints something different on every run.
		System.out.println("NUMERO ALEATORIO                      Math.random()     " + Math.random());
        

        System.out.println("VALOR ABSOLUTO                        abs(-15):    " + Math.abs(-15));

        System.out.println("REDONDEO AL ENTERO MENOR MAS PROXIMO  floor(53.8): " + Math.floor(53.8));
        
        System.out.println("REDONDEO AL ENTERO MAYOR MAS PROXIMO  ceil(53.8):  " + Math.ceil(53.8));
        // round returns a long, so 53.2 prints as 53 and 53.8 as 54, with no decimal part, unlike
        // floor and ceil above.
        System.out.println("REDONDEO AL ENTERO MAS PROXIMO        Math.round(53.2): " + Math.round(53.2));
        System.out.println("REDONDEO AL ENTERO MAS PROXIMO        Math.round(53.8): " + Math.round(53.8));
        // rint picks the same nearest whole numbers but keeps them as doubles, 53.0 and 54.0.
        System.out.println("REDONDEO AL DOUBLE MAS PROXIMO        Math.rint(53.2):  " + Math.rint(53.2));
        System.out.println("REDONDEO AL DOUBLE MAS PROXIMO        Math.rint(53.8):  " + Math.rint(53.8));

        System.out.println("VALOR MAXIMO   Math.max(15,70):     " + Math.max(15,70));
        System.out.println("VALOR MINIMO   Math.min(15,70):     " + Math.min(15,70));
        
        System.out.println("VALOR de PI:     " + Math.PI);
        System.out.println("CONVERSION DE GRADOS SEXAGESIMALES A RADIANES   Math.toRadians(90):                 " + Math.toRadians(90));
        // The input is the radian value toRadians(90) prints, so converting back gives about 90.
        System.out.println("CONVERSION DE RADIANES A GRADOS SEXAGESIMALES   Math.toDegrees(1.5707963267948966): " + Math.toDegrees(1.5707963267948966));
        
        System.out.println("SENO            Math.sin(Math.toRadians(90)):                   " + Math.sin(Math.toRadians(90)));
        System.out.println("ARCO SENO       Math.toDegrees(Math.asin(1)):                   " + Math.toDegrees(Math.asin(1)));                
        System.out.println("COSENO          Math.cos(Math.toRadians(30)):                   " + Math.cos(Math.toRadians(30)));        
        // The input is the cosine printed for 30 degrees, so the result is about 30, perhaps with
        // small rounding error.
        System.out.println("ARCO COSENO     Math.toDegrees(Math.acos(0.8660254037844387))): " + Math.toDegrees(Math.acos(0.8660254037844387)));        
        System.out.println("TANGENTE        Math.tan(Math.toRadians(45)):                   " + Math.tan(Math.toRadians(45)));        
        System.out.println("ARCO TANGENTE   Math.toDegrees(Math.atan(1)):                   " + Math.toDegrees(Math.atan(1)));                

	}

}
