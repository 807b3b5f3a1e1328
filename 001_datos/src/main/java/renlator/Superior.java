package renlator;

/**
 * Every implementer must supply both methods, because neither has a default.
 */
public interface Superior
{
    //Método que visualizará por consola o fichero cualquier información de la clase
    void visualizarCadena();
    
    //Método que devolverá un dato numérico
    int devolverNumero();
}
