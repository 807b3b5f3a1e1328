package ixrifen;

/**
 * Guarda un objeto de cualquier clase T.
 */
public class Generico<T> {
    private T objeto;

    public Generico(T objeto) {
        this.objeto = objeto;
    }

    public T getObjeto() {
        return objeto;
    }

    public void setObjeto(T objeto) {
        this.objeto = objeto;
    }

    /**METODO getClassGenerico(), clase del objeto guardado*/
    public Class<?> getClassGenerico() {
        return objeto.getClass();
    }
}
