package cyroren;

public class CyroRen {
    public static void main(String[] args) {
        String [] meses = {"Enero","Febrero","Marzo","Abril","Mayo","Junio",
                            "Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
        String [] ciudades = {"Madrid","Sevilla","Valencia"};
        // Rows follow the order of ciudades and columns the order of meses, so every loop bound
        // must stay at 3 cities and 12 months.
        int [][] lluvia = new int[3][12];
        int [] acumulaLluvia = new int[3];
        float [] mediaMensualLluvia = new float [3];
        
        
       //inicializacion de vector de lluvia
        lluvia[0][0]= 23; //Madrid
        lluvia[0][1]= 15;
        lluvia[0][2]= 34;
        lluvia[0][3]= 51;
        lluvia[0][4]= 68;
        lluvia[0][5]= 20;
        lluvia[0][6]= 10;
        lluvia[0][7]= 15;
        lluvia[0][8]= 120; 
        lluvia[0][9]= 180;
        lluvia[0][10]= 90;
        lluvia[0][11]= 68;
        
                
        lluvia[1][0]= 18; //Sevilla
        lluvia[1][1]= 12;
        lluvia[1][2]= 30;
        lluvia[1][3]= 51;
        lluvia[1][4]= 43;
        lluvia[1][5]= 22;
        lluvia[1][6]= 8;
        lluvia[1][7]= 15;
        lluvia[1][8]= 115;
        lluvia[1][9]= 175;
        lluvia[1][10]= 93;
        lluvia[1][11]= 72;
        
        lluvia[2][0]= 24; //Valencia
        lluvia[2][1]= 16;
        lluvia[2][2]= 15;
        lluvia[2][3]= 50;
        lluvia[2][4]= 31;
        lluvia[2][5]= 14;
        lluvia[2][6]= 9;
        lluvia[2][7]= 19;
        lluvia[2][8]= 120;
        lluvia[2][9]= 130;
        lluvia[2][10]= 73;
        lluvia[2][11]= 58;
        
        //Listado de lluvia //bucle para recorrer las lineas
        for(int i=0; i<=2;i++){
            // The fixed bound 2 matches the three rows of lluvia and the three names in ciudades.
            System.out.println("Ciudad : " + ciudades[i]);
            //for para recorrer la propia linea (x,y) y=0; incluir horizontal
            for (int k=0;k<lluvia[i].length;k++){
                 //Recuperencion de lineas varias horizontales 
                System.out.println("la lluvia recogida en el mes " + meses[k] + " es : " + lluvia[i][k] + " l/m2");
            }// fin bucle horizontal
           
        }//fin bucle lineas
       
        //Control de calculo
        for(int i=0; i<=2;i++){
            // new int[3] already starts at zero; the reset keeps the sum right if this loop runs
            // again.
            acumulaLluvia[i]=0;
            for (int k=0;k<lluvia[i].length;k++){
                // Madrid adds up to 694. The float cast on the total gives 694/12 = 57.83 rather
                // than the integer 57.
                acumulaLluvia[i]= acumulaLluvia[i] + lluvia[i][k];
            }// fin bucle horizontal
            //Calculo media en debe estar fuera del horizontal
            mediaMensualLluvia[i] = (float) acumulaLluvia[i]/lluvia[i].length;
        }
        //VOLCADO DEL VALOR LLUVIA ANUAL Y MEDIA POR CIUDADES
        for(int i=0; i<=2;i++){
            System.out.println("Ciudad : " + ciudades[i]);
            System.out.println("la pluviometria total anual es : " + acumulaLluvia[i] + " l/m2");
            // %8.2f pads to width 8 with two decimals, e.g. "   57.83". The decimal separator
            // follows the default locale.
            System.out.println("la pluviometria media mensual es : " + String.format("%8.2f", mediaMensualLluvia[i]) + " l/m2");
        }
        
    }
    
}
