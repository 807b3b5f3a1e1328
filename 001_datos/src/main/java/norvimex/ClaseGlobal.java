package norvimex;

public class ClaseGlobal {

    /**
     * The nested classes below read this through the enclosing instance. It is never changed here,
     * so they all print 5.
     */
    int atributoGlobal=5;

    //Estos atributos se referenciarán desde la instancia de clase (objeto).

    /*
    ClaseLocal1 y sus métodos generan WARNINGS porque no se utilizan.
    */

    class ClaseLocal{

        /**
         * Non-static member class: each instance is tied to a ClaseGlobal instance, which is how
         * it reaches atributoGlobal.
         */
        int atributoClaseLocal=0;

        void incrementarAtributoClaseLocal(){
            atributoClaseLocal++;
        }

        void visualizarAtributoClaseLocal(){
           System.out.println("--- ClaseLocal ---");
           System.out.println("el valor del atributo en Clase Local es : " + atributoClaseLocal);
           System.out.println("el valor del atributo Global es : " + atributoGlobal);   
        }

    }

    class ClaseLocal1{

        int atributoClaseLocal=0;

        void incrementarAtributoClaseLocal1(){
            atributoClaseLocal++;
        }

        void visualizarAtributoClaseLocal1(){
           System.out.println("el valor del atributo en Clase Local 1 es : " + atributoClaseLocal);   
        }

    }


    void visualizar(){
        // A new ClaseLocal is built on every call, so each call prints 1, never a growing count.
        ClaseLocal claseLocal=new ClaseLocal();
        claseLocal.incrementarAtributoClaseLocal();
        claseLocal.visualizarAtributoClaseLocal();
    }   

    void alojarClaseLocalAMetodo(){
        // Visible only inside this method; the name cannot be used outside it.
        class ClaseLocalAMetodo{
            int atributoClaseLocalAMetodo=150;
            void incrementarAtributoClaseLocalAMetodo(){
                atributoClaseLocalAMetodo++;
            }
            void visualizarAtributoClaseLocalAMetodo(){
                System.out.println("--- ClaseLocalAMetodo ---");
                System.out.println("el valor del atributo en Clase Local a método es : " + atributoClaseLocalAMetodo);
                // A class declared in a method may still read fields of the enclosing instance, as
                // with atributoGlobal here.
                System.out.println("el valor del atributo Global es : " + atributoGlobal);      
            }        
        }
        // A fresh object on every call, so each call prints 151.
        ClaseLocalAMetodo claseLocalAMetodo=new ClaseLocalAMetodo();
        claseLocalAMetodo.incrementarAtributoClaseLocalAMetodo();
        claseLocalAMetodo.visualizarAtributoClaseLocalAMetodo();

        //visualizarAtributoClaseLocalAMetodo() aquí no es posible invocarlo directamente porque
        //no es un método de ClaseGlobal sino de la instancia claseLocalAMetodo.
    }

    void alojarClaseLocalABloqueInstruccion(){
        //Generación temporal de un #BLOQUE DE INSTRUCCIONES.
        {
            // Its scope ends at the closing brace of the enclosing block, narrower than the whole
            // method.
            class ClaseLocalABloqueInstruccion{
                int atributoClaseLocalABloqueInstruccion=157;
                void incrementarAtributoClaseLocalABloqueInstruccion(){
                    atributoClaseLocalABloqueInstruccion++;
                }
                void visualizarAtributoClaseLocalABloqueInstruccion(){
                    System.out.println("--- ClaseLocalABloqueInstruccion ---");
                    System.out.println("el valor del atributo en Clase Local a Bloque Instrucción es : " + atributoClaseLocalABloqueInstruccion);
                    System.out.println("el valor del atributo Global es : " + atributoGlobal);      
                }        
            }
            // Rebuilt on every call, so it always prints 158.
            ClaseLocalABloqueInstruccion claseLocalABloqueInstruccion=new ClaseLocalABloqueInstruccion();
            claseLocalABloqueInstruccion.incrementarAtributoClaseLocalABloqueInstruccion();
            claseLocalABloqueInstruccion.visualizarAtributoClaseLocalABloqueInstruccion();

        //Al cerrar el bloque dejan de ser accesibles:
        //INSTANCIA: claseLocalABloqueInstruccion y la CLASE propiamente dicha.
        //MÉTODOS: incrementarAtributoClaseLocalABloqueInstruccion() y visualizarAtributoClaseLocalABloqueInstruccion()
        //ATRIBUTO: atributoClaseLocalABloqueInstruccion

        //visualizarAtributoClaseLocalABloqueInstruccion() no es posible invocarlo directamente porque
        //no es un método de ClaseGlobal sino de la instancia claseLocalABloqueInstruccion.
        }
    }
   
//fin de la clase ClaseGlobal
}
