package zalmeza;

import java.sql.Date;

/**
 * Every setter assigns first and validates after, so after an exception the fields keep the
 * rejected values.
 */
public class Fecha {
    private int dia;
    private int mes;
    private int anyo;
    
    public void setFecha(int dia, int mes, int anyo) throws FechaExcepcion{
        this.dia = dia;
        this.mes = mes;
        this.anyo = anyo;
        filtrarFecha();
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) throws FechaExcepcion{
        this.dia = dia;
        filtrarFecha();
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) throws FechaExcepcion{
        this.mes = mes;
        filtrarFecha();
    }

    public int getAnyo() {
        return anyo;
    }

    public void setAnyo(int anyo) throws FechaExcepcion{
        this.anyo = anyo;
        filtrarFecha();
    }

    /**
     * Adds 1 for the year, 10 for the month and 100 for the day. All three checks run, so several
     * can add up.
     */
    private void filtrarFecha() throws FechaExcepcion {
        int codigoError = 0;

        /*Además se chequea que sea una fecha válida (formato numérico, año con 4 posiciones
         y entero y mes entre 1 y 12 y día entre 1 y el máximo de días en dicho mes) */
        if (Integer.toString(anyo).length() != 4) {
            codigoError ++;
        }
        if (this.mes < 1 || this.mes > 12) {
            codigoError = codigoError + 10;
        }
        // With an invalid month the maximum defaults to 31.
        if (this.dia < 1 || this.dia > getDiaMaximoMes(this.mes, this.anyo)) {
            codigoError = codigoError + 100;
        }

        if (codigoError > 0) {
            throw new FechaExcepcion(codigoError);
        }
    }
    
    public static void filtrarFecha(String cadenaFecha) throws FechaExcepcion,ConversionNumeroExcepcion {
        int codigoError = 0;
        int dia=0;
        int mes=0;
        int anyo=0;
        
        /*Además se chequea que la cadena tenga más de 4 posiciones (ddmm seguido del año) */
        if (cadenaFecha.length()>4){
            // A ConversionNumeroExcepcion from Entero.convertirCadenaNumero is passed up
            // unchanged.
            dia=Entero.convertirCadenaNumero(cadenaFecha.substring(0,2));
            mes=Entero.convertirCadenaNumero(cadenaFecha.substring(2,4));
            anyo=Entero.convertirCadenaNumero(cadenaFecha.substring(4,cadenaFecha.length()));
        } else {
            codigoError = codigoError + 1000;
        }
       
        if (codigoError==0){      
            /*Adicional se chequea que sea una fecha válida (formato numérico, año con 4 posiciones
             y entero y mes entre 1 y 12 y día entre 1 y el máximo de días en dicho mes) */
            if (Integer.toString(anyo).length() != 4) {
                codigoError ++;
            }
            if (mes < 1 || mes > 12) {
                codigoError = codigoError + 10;
            }
            if (dia < 1 || dia > getDiaMaximoMes(mes, anyo)) {
                codigoError = codigoError + 100;
            }
        }

        if (codigoError > 0) {
            throw new FechaExcepcion(codigoError);
        } 
    }

    private static int getDiaMaximoMes(int mes, int anyo) { 
        int diaMaximoMes = 31;
		
        switch (mes) {
            case 4:		
            case 6:		
            case 9:		
            case 11:		
                diaMaximoMes = 30;
                break;
            case 2:		
                // Gregorian rule: 2000 is a leap year, 1900 is not.
                if (anyo % 4 == 0 && anyo % 100 != 0 || anyo % 400 == 0) {
                    diaMaximoMes = 29;
                } else {
                    diaMaximoMes = 28;
                }
                break;
        }
        return diaMaximoMes;
    }
    
    /**
     * Facilita una fecha un objeto del tipo Date de SQL
     *
     * @return Date de java.sql de la fecha
     */
    public java.sql.Date getJavaSQLDate(){                                     
        // Date.valueOf needs yyyy-mm-dd, so the parts are zero-padded: 4, 11, 1969 gives
        // "1969-11-04".
        java.sql.Date ret=java.sql.Date.valueOf(String.format("%04d", this.anyo)+"-"+String.format("%02d", this.mes)+"-"+String.format("%02d", this.dia));
        return ret;
    }
}
