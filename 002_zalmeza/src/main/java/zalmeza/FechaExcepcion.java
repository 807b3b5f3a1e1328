package zalmeza;

/**
 * Each decimal digit of the code flags one failed check; 101 means day and year.
 */
public class  FechaExcepcion  extends Exception {
    //  codigoError=suma de todos los errores
    //  1000-formato fecha erróneo
    //  1-año erróneo
    //  10-mes erróneo
    //  100-dia erróneo
    private int codigoError; 

    // Constructor 
    public FechaExcepcion(int codigoError) { 
      this.codigoError = codigoError ; 
    } 
    
    public int getCodigoError(){
        return this.codigoError;
    }

}
