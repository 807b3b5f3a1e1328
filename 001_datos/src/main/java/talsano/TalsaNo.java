package talsano;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * ###################################################
 * Programa para probar las clases de 
 * java.math   --> BigInteger y BigDecimal
 * 
 * ###################################################
 */


public class TalsaNo {

	public static void main(String[] args) {
		
		               //          MÉTODOS DE LA CLASE BigInteger
		System.out.println("-----  BigInteger -----");
		BigInteger bigInteger1 = new BigInteger("53569") ;
		BigInteger bigInteger2 = BigInteger.valueOf(3580);
		BigInteger bigIntegerResultado ;             // variable de tipo BigInteger para recibir
		                                             //  los resultados de las operaciones
		
		bigIntegerResultado = bigInteger1.add(bigInteger2) ;   // suma -->> bigInteger1 + bigInteger2
		System.out.println("BigInteger suma: " + bigIntegerResultado.toString() );
		
		bigIntegerResultado = bigInteger1.subtract(bigInteger2) ;   // resta -->> bigInteger1 - bigInteger2
	    System.out.println("BigInteger resta: " + bigIntegerResultado.toString() );
	    
	    bigIntegerResultado = bigInteger1.multiply(bigInteger2) ;  // producto -->> bigInteger1 * bigInteger2 
		System.out.println("BigInteger producto: " + bigIntegerResultado.toString() );
	    
		// divide truncates toward zero: 53569 / 3580 gives 14, and mod gives 53569 - 14 * 3580 =
		// 3449. A zero divisor throws ArithmeticException.
		bigIntegerResultado = bigInteger1.divide(bigInteger2) ;  // división --->> bigInteger1 / bigInteger2
		System.out.println("BigInteger cociente: " + bigIntegerResultado.toString() );
		
		// mod requires a positive divisor and never returns a negative value.
		bigIntegerResultado = bigInteger1.mod(bigInteger2) ;   // el resto de bigInteger1 / bigInteger2
		System.out.println("BigInteger resto: " + bigIntegerResultado.toString() );
		
		// pow is exact and cannot overflow; a negative exponent throws ArithmeticException.
		bigIntegerResultado = bigInteger1.pow(15) ;            // bigInteger1 elevado a 15
		System.out.println("BigInteger potencia: " + bigIntegerResultado.toString() );
		
		
		  //   MÉTODOS DE LA CLASE BigDecimal
		System.out.println("-----  BigDecimal -----");
		
		BigDecimal bigDecimal1 = new BigDecimal("12569.56089");
		// valueOf(double) goes through the double's string form, so this is 358.12 with scale 2,
		// not the binary approximation.
		BigDecimal bigDecimal2 = BigDecimal.valueOf(358.12) ;
		BigDecimal bigDecimalResultado ;        // variable de tipo BigDecimal para recibir los
		                                        //       resultados de las operaciones
		bigDecimalResultado = bigDecimal1.add(bigDecimal2) ;  // suma  bigDecimal1 + bigDecimal2
		System.out.println("BigDecimal suma: " + bigDecimalResultado.toString() );
				
		bigDecimalResultado = bigDecimal1.subtract(bigDecimal2) ;  // resta
		System.out.println("BigDecimal resta: " + bigDecimalResultado.toString() );
		
		// The product's scale is the sum of scales: 5 + 2 = 7 decimals.
		bigDecimalResultado = bigDecimal1.multiply(bigDecimal2) ;  // producto
		System.out.println("BigDecimal producto: " + bigDecimalResultado.toString() );
		
		// Without a rounding mode a non-terminating quotient throws ArithmeticException. Here the
		// quotient keeps bigDecimal1's scale of 5, and FLOOR rounds toward negative infinity.
		bigDecimalResultado = bigDecimal1.divide(bigDecimal2, RoundingMode.FLOOR) ;  // cociente
		System.out.println("BigDecimal cociente: " + bigDecimalResultado.toString() );
		
		// The result is exact with scale 5 * 15 = 75 decimals.
		bigDecimalResultado = bigDecimal1.pow(15) ;            // bigDecimal1 elevado a 15
		System.out.println("BigDecimal potencia: " + bigDecimalResultado.toString() );
		
	}

}
