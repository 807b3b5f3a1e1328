/*
 * Prints the rainfall for each of twelve months, then the yearly total and the monthly mean, then
 * both arrays again with for-each loops.
 */
package dortevia;

public class DorteVia {

	public static void main(String[] args) {
		String[] meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
		int[] lluvia=new int[12];
		lluvia[0]=23;
		lluvia[1]=15;
		lluvia[2]=34;
		lluvia[3]=51;
		lluvia[4]=68;
		lluvia[5]=20;
		lluvia[6]=10;
		lluvia[7]=15;
		lluvia[8]=120;
		lluvia[9]=180;
		lluvia[10]=90;
		lluvia[11]=68;
		
		// Month names are looked up by the same index as rainfall, so meses must have at least as
		// many entries as lluvia.
		for (int i=0;i<lluvia.length;i++){
			System.out.println("la lluvia recogida en el mes "+meses[i]+" es : "+lluvia[i]+" l/m2");
		}
		
		int acumulaLluvia=0;
		for (int i=0;i<lluvia.length;i++){
			acumulaLluvia+=lluvia[i];
		}
		System.out.println("la pluviometria total anual es : "+acumulaLluvia+" l/m2");
		
		// The cast comes before the division, so 694/12 gives 57.83 instead of the integer 57.
		float mediaMensualLluvia =(float)acumulaLluvia/lluvia.length;
		System.out.println("la pluviometria media mensual es : "+String.format("%8.2f",mediaMensualLluvia)+" l/m2");
		
		for (int numeroLluvia : lluvia){
			System.out.println(numeroLluvia);}

		for (String nombreMes : meses){
			System.out.println(nombreMes);}
	}
}
