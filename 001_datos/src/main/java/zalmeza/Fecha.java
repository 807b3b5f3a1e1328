package zalmeza;

import java.sql.Date;

public class Fecha  {

    private int dia;//alcance de clase porque pertenece al nivel 1 (nivel de la clase).
    private int mes;//alcance de clase porque pertenece al nivel 1 (nivel de la clase).
    private int año;//alcance de clase porque pertenece al nivel 1 (nivel de la clase).

    /**
    * @param int dia. 
    * @param int mes. 
    * @param int año. 
    * @return Retorna void.
    */
    public void setFecha(int dia, int mes, int año) throws FechaExcepcion {
        //Estas asignaciones se producen desde los parámetros de entrada (alcance del método) a los atributos de clase,
        //que tienen coexistencia temporal al coincidir en nombre (niveles 2 y 1 respectivamente).
        this.dia = dia;
        this.mes = mes;
        this.año = año;
        // All three fields are assigned before a single check, so a complete date can be set at
        // once. A setter alone validates against the other fields as they currently stand.
        this.filtrarFecha();//Realizamos verificación de contenido de fecha.
    }

    /**
    * @param NINGUNO.
    * @return Retorna int.
    */
    public int getDia() {
        return dia;//dia es el atributo en el nivel 1 (nivel de la clase).
    }
		
    /**
    * @param int dia.
    * @return Retorna void.
    */
    public void setDia(int dia) throws FechaExcepcion {
        this.dia = dia;//dia es el atributo en el nivel 1 (nivel de la clase) y this (donde el parámetro en el 2) su modificación.
        // On a new object mes and año are 0, so setting the day first throws with code 11. The new
        // value stays stored even when the check throws.
        this.filtrarFecha();//Realizamos verificación de contenido de fecha.
    }

    /**
    * @param NINGUNO.
    * @return Retorna int.
    */
    public int getMes() {
        return mes;
    }

    /**
    * @param int mes.
    * @return Retorna void.
    */
    public void setMes(int mes) throws FechaExcepcion {
        this.mes = mes;//mes es el atributo en el nivel 1 (nivel de la clase) y this (donde el parámetro en el 2) su modificación.
        this.filtrarFecha();//Realizamos verificación de contenido de fecha.
    }

    /**
    * @param NINGUNO.
    * @return Retorna int.
    */
    public int getAño() {
        return año;
    }

    /**
    * @param int año.
    * @return Retorna void.
    */
    public void setAño(int año) throws FechaExcepcion {
        this.año = año;    //año es el atributo en el nivel 1 (nivel de la clase) y this (donde el parámetro en el 2) su modificación.
        this.filtrarFecha();//Realizamos verificación de contenido de fecha.
    }
	
    /**
    * @param NINGUNO.
    * @return Retorna void.
    */
    private void filtrarFecha() throws FechaExcepcion{
        // Builds a decimal error code: units for the year, tens for the month, hundreds for the
        // day. Example: day 0, month 13, year 85 gives 1 + 10 + 100 = 111.
        int codigoError=0;

        //Año debe tener siempre de longitud 4.
        if (Integer.toString(año).length()!=4){
            // Counts the digits of the int, so among positive years only 1000 to 9999 pass; 0999
            // becomes 999 and fails.
            codigoError++;
        }

        //Mes debe estar comprendido entre 01 y 12.
        if (mes<1 || mes>12){
            codigoError=codigoError+10;        
        }

        //Día debe estar comprendido entre 01 y máximo de cada mes. Para esta opción
		//se debe generar un método independiente y controlar el caso 2 FEBRERO.
	  	if (dia<1 || dia>getDiaMaximoMes(mes,año)){//El método recibe mes y año.
            // With an invalid month getDiaMaximoMes falls back to 31, so the day is still checked
            // against 1..31.
            codigoError=codigoError+100;
        }

        if (codigoError>0){
            throw new FechaExcepcion(codigoError);
        }       
    }

    /**
    * @param String cadenaFecha. Debe ser de formato DDMMAAAA.
    * @return Retorna void.
    */
   	public static void filtrarFecha(String cadenaFecha) throws FechaExcepcion,ConversionNumeroExcepcion{
		// Expects DDMMAAAA with no separators. A null string fails on length(). Strings of 4
		// characters or fewer get code 1000 and skip the other checks.
		int codigoError=0;

		//Declaración de variables de componentes de la fecha dentro del método.
		int dia=0,mes=0,año=0;

		//filtro de longitud de cadena de entrada que debe ser mayor que 4.
		if (cadenaFecha.length()>4){
			//Componentes de día, mes y año de la cadena.
			dia=Entero.convertirCadenaNumero(cadenaFecha.substring(0,2));//0 a 1
			mes=Entero.convertirCadenaNumero(cadenaFecha.substring(2,4));//2 a 3
			// The year takes everything from position 4 on, so a 7-character string leaves only 3
			// characters for the year.
			año=Entero.convertirCadenaNumero(cadenaFecha.substring(4,cadenaFecha.length()));//desde 4 hasta el final.
		}else{
			codigoError=codigoError+1000;	
		}

		// The field checks run only when the string was long enough to be split.
		if (codigoError==0){
			//Año debe tener siempre de longitud 4.
			if (Integer.toString(año).length()!=4){
				codigoError++;
			}

			//Mes debe estar comprendido entre 01 y 12.
			if (mes<1 || mes>12){
				codigoError=codigoError+10;
			}

			//Día debe estar comprendido entre 01 y máximo de cada mes. Para esta opción
			//se debe generar un método independiente y controlar el caso 2 FEBRERO.
			if (dia<1 || dia>getDiaMaximoMes(mes,año)){//El método recibe mes y año.
				codigoError=codigoError+100;
			}
		}

		if (codigoError>0){
			throw new FechaExcepcion(codigoError);
		}
	}

    /**
	* Obtención del día de máximo por mes. FEBRERO DEPENDE DEL AÑO.
    * @param int mes. 
    * @param int año. 
    * @return int diaMaximoMes.
    */
    private static int getDiaMaximoMes(int mes,int año){
        int diaMaximoMes=31;//Valor por defecto y de partida.

        switch (mes){
            case 4:
            case 6:
            case 9:
            case 11:
                diaMaximoMes=30;
                break;
                
            case 2:
                // && binds tighter than ||: divisible by 4 and not by 100, or divisible by 400.
                // 2024 and 2000 give 29, 1900 gives 28.
                if ((año%4==0)&&(año%100!=0)||(año%400==0)){
                    diaMaximoMes=29;//año bisiesto y por ello FEBRERO sea de 29 días.
                }else{
                    diaMaximoMes=28;//Año normal y por ello FEBRERO de 28 días.
                }
                break;

            // Any month not listed, including invalid values, keeps 31.
            default://Los valores de mes que queden fuera de los casos (4, 6, 9, 11, 2) se consideran de 31 días.

        }
        //Resto de casos: máximo de día mes=31 por la asignación de partida.
       return diaMaximoMes;
    }

/**
	 * @return java.sql.Date devDate que viaja con el tipo DATE. Tipo de base de datos.
	 *
	 */
	public Date getJavaSQLDate(){
		// Zero-padding yields the yyyy-mm-dd form that Date.valueOf parses, e.g. 2024-02-09.
		Date devDate=Date.valueOf(String.format("%04d",año)+"-"+
				String.format("%02d",mes)+"-"+
				String.format("%02d",dia));

		return  devDate;
	}

}
