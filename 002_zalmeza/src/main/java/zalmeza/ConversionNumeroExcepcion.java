/*
 * Checked exception that carries its own message text, which callers read through getMensaje.
 */
package zalmeza;

public class  ConversionNumeroExcepcion  extends Exception {
    private String mensaje; 

    // Constructor 
    public ConversionNumeroExcepcion(String mensaje) { 
      this.mensaje = mensaje ;
    } 
    
    public String getMensaje(){
        return this.mensaje;
    }

}
