package telvanix;

/*
La clase Clase1 está creada en el nivel por defecto al no haberle atribuido
ningún modificador lo que significa que solo puede utilizarse desde el paquete 
al que pertenece. La alternativa sería 
atribuirle el modificador public con lo que podría referenciarse desde cualquier parte,
aunque no perteneciera al mismo paquete.
*/
class Clase1{
    
    /**
     * Package-private, so classes in telvanix may read and change it directly. It starts at
     * 0 until asignarValorAAtributo1 runs.
     */
    int atributo1;  //Definición del atributo único de alcance o visibilidad de clase.

//Método que asigna un valor al único atributo. Se atribuyó el tipo de retorno void
//porque no estamos definiendo métodos que
//puedan devolver valores con el return.    
void asignarValorAAtributo1(){      
    // Overwrites any earlier value, including increments made from outside.
    atributo1=1;    //Asignación de valor al atributo de clase.
}
//Método que visualiza el valor del único atributo.
void visualizarAtributo1(){     
    System.out.println("el valor de atributo1 es : " + atributo1);
}
   
}
