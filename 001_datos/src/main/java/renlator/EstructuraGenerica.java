package renlator;

import zalrora.Estado;

import excepciones.GenericaExcepcion;

/**
 * Subclasses must increase numeroEstadosIntroducidos on every insert, because getNumeroEstados and
 * the id range checks rely on it.
 */
public abstract class EstructuraGenerica
{
    int numeroEstadosIntroducidos = 0;

    public int getNumeroEstados()
    {
        return numeroEstadosIntroducidos;
    }

    //Método abstracto para insertar cada estado leído en cada implementación de la estructura final
    public abstract void insertarEstado(Estado estado);

    //Método abstracto para buscar y recuperar un estado
    public abstract Estado getEstado(Estado estado) throws GenericaExcepcion;

    //Método abstracto para recibir el conjunto de estados final en cada implementación de la estructura final
    public abstract String getConjuntoEstados();

    //Salvar datos leídos de la entrada de forma permanente en la estructura final
    public void salvarDatos() throws Exception {}
}
