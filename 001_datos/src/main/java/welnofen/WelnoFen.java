package welnofen;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Programa para probar algunas de las operaciones que se pueden
 * realizar con objetos String
 *   
 * ###############################################################
 */


public class WelnoFen {

	public static void main(String[] args) {
		/// 1. ############  aplicación de los métodos de consulta 
		///                      de String       ################
		
		String cadenaCaracteres = "NO DEJES PARA MAÑANA LO QUE PUEDAS HACER HOY";
		// The text has 44 chars. substring(14,20) gives MAÑANA because the end index is excluded,
		// and indexOf("PUEDAS") gives 28. Both numbers depend on this exact text.
		System.out.println("la cadena a la que vamos a aplicar los métodos es :");
		System.out.println(cadenaCaracteres);
		
		// length()
		System.out.println("la cadena tiene " + cadenaCaracteres.length() + " caracteres ");
		
		// substring(posicionInicial, posicion final + 1)
		System.out.println("la subcadena que se ubica a partir de la posición 14 y que finaliza antes de la posición 20 es -->>" + cadenaCaracteres.substring(14,20) + "<<--");
		// indexOf(subcadena)
		System.out.println("la subcadena -->>PUEDAS<<-- se encuentra a partir de la posición: " + cadenaCaracteres.indexOf("PUEDAS"));
		
		// charAt()
		for (int i=0; i < cadenaCaracteres.length(); i++){
		       // Valid indexes run from 0 to length() - 1; the < bound avoids
		       // StringIndexOutOfBoundsException.
		       System.out.println("posición : " + i + "   carácter :" + cadenaCaracteres.charAt(i));
		}

		
		// equals()  y  compareTo()   y  == 
		String cadena1 = new String("LEOPARDO"); // dos referencias que apuntan 
	    // new String forces distinct objects. Equal literals would share one interned instance and
	    // make == true.
	    String cadena2 = new String("LEOPARDO"); // a obejtos duplicados  
	    String cadena3 = new String("TIGRE");
	    String cadena4 = cadena3 ;               // dos referencias que apuntan
	                                             // al mismo objeto
	    
	    if (cadena1.equals(cadena2)){
	    	System.out.println("verificado con equals: el contenido de cadena1 y cadena2 es el mismo");
	    }
	    
	    if (cadena1.compareTo(cadena2) == 0) {
	    	System.out.println("verificado con compareTo: el contenido de cadena1 y cadena2 es el mismo");	    	
	    }
	    
	    // == compares references, so the else branch runs even though the contents match.
	    if (cadena1 == cadena2) {
	        System.out.println("las referencias cadena1 y cadena2 apuntan al mismo objeto");	    	
	    }	
	    else {
	    	System.out.println("las referencias cadena1 y cadena2 apuntan a objetos diferentes");
	    }
	    
	    if (cadena3 == cadena4) {
	        System.out.println("las referencias cadena3 y cadena4 apuntan al mismo objeto");	    	
	    }	
	    else {
	    	System.out.println("las referencias cadena3 y cadena4 apuntan a objetos diferentes");
	    }
	    
	    // comparaciones con compareTo()
	    // Comparan según el orden alfanumérico y unicode, devuelven
	    // el resultado de la comparación de los caracteres uno a uno
		cadena1 = new String("LEOPARDO");  // volvemos a instanciar los objetos
		cadena2 = new String("LEOPARDO");
	    cadena3 = new String("LEON");
	    cadena4 = new String("TIGRE");
        
	    int valorDevueltoPorComparacion ;
	   
	    valorDevueltoPorComparacion = cadena1.compareTo(cadena2);
	    System.out.println("valor devuelto por la comparacion de " + cadena1 + " y " + cadena2 + "   : " + valorDevueltoPorComparacion);

	    // compareTo returns the difference of the first differing chars: 'P' - 'N' = 2.
	    valorDevueltoPorComparacion = cadena1.compareTo(cadena3);
	    System.out.println("valor devuelto por la comparacion de " + cadena1 + " y " + cadena3 + "   : " + valorDevueltoPorComparacion);
	    // el orden es LEON antes que LEOPARDO porque la primera diferencia
	    // está en el 4º carácter, P frente a N, y como P va después
	    // en el abecedario el resultado es positivo
	  	    
	    valorDevueltoPorComparacion = cadena1.compareTo(cadena4);
	    // 'L' - 'T' = -8; a negative result means cadena1 sorts first.
	    System.out.println("valor devuelto por la comparacion de " + cadena1 + " y " + cadena4 + "   : " + valorDevueltoPorComparacion);
	    
		
		    /// 2. ############  métodos de arreglos en String
	    
	           // concatenación con + y concat()
		
		cadena1 = "HAZ BIEN " ;
		// Strings are immutable; += builds a new String and rebinds cadena1.
		cadena1 += "Y NO MIRES A QUIEN" ;
		System.out.println(cadena1) ;
		
		cadena2 = "SON LOBOS " ;
		// concat returns a new String, so the result must be reassigned.
		cadena2 = cadena2.concat("CON PIEL DE CORDERO") ;
		System.out.println(cadena2) ;
		
	
		   // 3 ###  conversión de String a StringBuffer utilizando los métodos 
		   //              append() y otros
		   //    REGLA --> en la creación de una cadena larga utilizar StringBuffer y luego
		   //   pasarla a String.
		
		StringBuffer refran = new StringBuffer() ;
		refran.append("MAS ") ;
		refran.append("VALE ") ;
		refran.append("PÁJARO ") ;
		refran.append("EN ") ;
		refran.append("MANO ") ;
		refran.append("QUE ") ;
		refran.append("CIENTO ") ;
		refran.append("VOLANDO") ;
		
		System.out.println(refran) ;
		
		String refranEncapsuladoEnString = new String(refran) ;  // conversión de StingBuffer a String
		
		System.out.println(refranEncapsuladoEnString) ;
		
		// Offset 0 prepends and shifts the existing content. refranEncapsuladoEnString is a
		// separate String and does not change.
		refran.insert(0, "Presentamos el refrán : ") ;           // insert() en su primera forma
		System.out.println( refran );
		
		String refranConPresentacion = refran.toString() ;   // obtenemos un objeto de tipo String a partir
		                                                     // del StringBuffer
		System.out.println(refranConPresentacion);
		
		
		  // 4  ####  formateo de cadenas utilizando format()
		//
		// tres parámetros : índice del carácter inicial / anchura mínima del campo / valor
	    //  caracteres '%', el índice con un '$' el indicador de alineación, el mínimo
		//  número  de caracteres que se expondrán y el flag indicador del formato
		// flags -  d  entero - s texto  - f  coma flotante, puntos decimales -- 0 completar con ceros
	    // empleo avanzado del método format()
//
//		   formatear cadenas .......................... una utilización simple de format() a Strings
		
		cadena1 = String.format("%-10s", "hola") ;
		// %-10s pads "hola" on the right to width 10; %10s puts 6 spaces before it.
		cadena2 = String.format("%10s", "hola") ;
		
		System.out.println("--" + cadena1 + "--");
		System.out.println("--" + cadena2 + "--");
		
		int numFactura = 201800356 ;
		// 201800356 has 9 digits, so %015d adds 6 leading zeros. Width is a minimum; longer values
		// are never cut.
		System.out.println("<<" + String.format("%015d" , numFactura) + ">>") ;
		System.out.println("<<" + String.format("%15d" , numFactura) + ">>") ;
		System.out.println("<<" + String.format("%-15d" , numFactura) + ">>") ;
		

		
		double numero = 153.38 ;
		// %8.0f rounds 153.38 to 153 padded to 8 chars. The decimal separator for %.2f follows the
		// default locale.
		cadena1 = String.format("%8.0f",numero);
		System.out.println("<<" + cadena1 + ">>");
		
		cadena2 = String.format("%8.2f",numero);
		System.out.println("<<" + cadena2 + ">>");
		
		
		
		int numero1 = 15 ;
		int numero2 = 10034 ;
		int numero3 = -8 ;
	
		// n$ selects the argument by position. %05d gives 00015, and -8 keeps its sign inside a
		// width of 10.
		String cadena = String.format("%1$05d   %2$10d   %3$10d", numero1, numero2 , numero3) ;		
		System.out.println(cadena);

//       ########   DECIMALFORMAT ---- formateo de números  ########
//  ......configuración  del objeto DecimalFormat
//             - informar el número de cifras por defecto que presentará el número (por defecto agregará 0
//      en la parte superior e inferior que aun así resulten necesarios)
//             - los separadores de miles
//             - el separador de parte entera y parte decimal.
//             
//        new DecimalFormat(patrón, instancia_objeto_DecimalFormatSymbols) ;
//      ........configuración del objeto DecimalFormatSymbols
//                   - carácteres de agrupación
//                   - separador de decimales
		
		
		// para utilizar los separadores de miles y cifras decimales primero se crea
		// un objeto de la clase DecimalFormatSymbols
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols() ;
		
		// caracteres para el separador de decimales y el de miles; se fijan antes de
		// crear los DecimalFormat porque estos guardan una copia de los símbolos
		decimalFormatSymbols.setDecimalSeparator(',');
		decimalFormatSymbols.setGroupingSeparator('.') ;
		
		// formato para un número entero
		DecimalFormat decimalFormat1 = new DecimalFormat("###,###,##0",decimalFormatSymbols) ; 
		// formato para un número entero sin separación de miles
		DecimalFormat decimalFormat2 = new DecimalFormat("##0",decimalFormatSymbols) ; 
		// formato para número real con dos cifras decimales y separación de miles
		DecimalFormat decimalFormat3 = new DecimalFormat("###,##0.00", decimalFormatSymbols) ;
		// formato para número real con separación de miles y dos cifras decimales,
		// sin cero obligatorio en la parte entera
		DecimalFormat decimalFormat4 = new DecimalFormat("###,###.00", decimalFormatSymbols) ;
		// formato para número real con separación de miles y 2 cifras decimales
		DecimalFormat decimalFormat5 = new DecimalFormat("###,###,##0.00", decimalFormatSymbols) ;
		
		// Output with these symbols: 23045 prints 23.045 and -1250.68 prints -1.250,68. 0.39
		// prints 0,39 with "0.00" but ,39 with "###.00". 12005956.78 prints 12.005.956,78.
		int entero1 = 23045 ;
		int entero2 = 23 ;
		double real1 =  340.87 ;
		double real2 = -1250.68 ;
		// 00.39 is a floating literal equal to 0.39; leading zeros mean octal only for integer
		// literals.
		double real3 =  00.39 ;
		double real4 = 12005956.78 ;
		
		System.out.println("--------------------   UTILIZACIÓN DecimalFormat   --------------------");
		System.out.println(decimalFormat1.format(entero1));
		System.out.println(decimalFormat2.format(entero2));
		System.out.println(decimalFormat3.format(real1));
		System.out.println(decimalFormat3.format(real2));
		System.out.println(decimalFormat3.format(real3));
		System.out.println(decimalFormat4.format(real3));
		System.out.println(decimalFormat5.format(real4));
		
		System.out.println("----- UTILIZACIÓN COMBINADA String.format y DecimalFormat   -----------");
		// %12s right-aligns the already formatted text, for example "23.045" after 6 spaces.
		System.out.println(String.format("%12s", decimalFormat1.format(entero1)));
		System.out.println(String.format("%12s", decimalFormat2.format(entero2)));
		System.out.println(String.format("%15s", decimalFormat3.format(real1)));
		System.out.println(String.format("%15s", decimalFormat3.format(real2)));
		System.out.println(String.format("%15s", decimalFormat3.format(real3)));
		System.out.println(String.format("%15s", decimalFormat4.format(real3)));
		System.out.println(String.format("%15s", decimalFormat5.format(real4)));
	}

}
