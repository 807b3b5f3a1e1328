package pelriza;

/**
 * Programa para probar operadores aritméticos combinados con el operador =
 */

public class PelriZa {

	public static void main(String[] args) {
			
		int numero1 = 20 ;
		int numero2 = 4 ;
		
		System.out.println("Para valores de numero1 : " + numero1 + 
			                 "    numero2 : " + numero2 );
		
		numero1 += numero2 ;   // numero1 = numero1 + numero2
		
		System.out.println("numero1 += numero2 -->> " + numero1) ;
		
		// Each operator starts again from 20 and 4, so results do not chain.
		numero1 = 20 ;
		numero2 = 4 ;
		numero1 -= numero2 ;   // numero1 = numero1 - numero2
		System.out.println("numero1 -= numero2 -->> " + numero1) ;
		
		numero1 = 20 ;
		numero2 = 4 ;
		numero1 *= numero2 ;   // numero1 = numero1 * numero2
		System.out.println("numero1 *= numero2 -->> " + numero1) ;
	
		numero1 = 20 ;
		numero2 = 4 ;
		// Integer division truncates: 20 / 4 gives 5 exactly, and any remainder would be dropped.
		numero1 /= numero2 ;   // numero1 = numero1 / numero2
		System.out.println("numero1 /= numero2 -->> " + numero1) ;
		
		numero1 = 20 ;
		// numero2 becomes 3 so the remainder is not zero: 20 % 3 gives 2.
		numero2 = 3 ;
		System.out.println("Para valores de numero1 : " + numero1 + 
                "    numero2 : " + numero2 );
	
		numero1 %= numero2 ;   // numero1 = numero1 % numero2
		System.out.println("numero1 %= numero2 -->> " + numero1) ;
}

}
