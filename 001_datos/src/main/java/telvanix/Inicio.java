package telvanix;

/*
La clase Inicio está creada como pública porque la JVM necesita
la existencia de un punto de entrada que es el efecto que produce el modificador
public en la acepción de lenguaje y ese punto de entrada no es otro
que el método main.
*/
public class Inicio{
	public static void main(String[] args) {
	//Referenciación a la clase Clase1 y generación de la variable que actúa como referencia al objeto o instancia de la 
	//clase Clase1.
        Clase1 clase1=new Clase1();
        //Los siguientes cuatro statements nos permiten operar con valores en el atributo1.
        clase1.asignarValorAAtributo1();
        // Prints 1, since asignarValorAAtributo1 ran just before.
        clase1.visualizarAtributo1();
        // Allowed only because atributo1 is package-visible and Inicio shares the package. The
        // next line prints 2.
        clase1.atributo1++;
        clase1.visualizarAtributo1();
        
        //Referenciación a la clase Fecha y generación de la variable referencia al objeto o instancia de la 
	//clase Fecha.
        Fecha fecha=new Fecha();
        //Lo siguiente tiene por efecto establecer los valores para ser encapsulados en cada uno de los atributos de la clase Fecha.
        fecha.setDia(19);
        // Day, month and year are set through separate calls. The getters below return what these
        // calls stored.
        fecha.setMes(11);
        fecha.setAño(1985);
        //El encapsulamiento nos permite observar el valor de cada atributo. En nuestro caso se produce accediendo
        //al método getXXXX() donde XXXX=día, mes, año.
        //Como puede comprobarse ya no tendría sentido lo del atributo1 porque con un criterio más sostenido se procedería a la generación
        //de atributos privados (private)...en exclusiva visibilidad de clase.
        System.out.println("el día encapsulado es: " + fecha.getDia());
        System.out.println("el mes encapsulado es: " + fecha.getMes());
        System.out.println("el año encapsulado es: " + fecha.getAño());

	//fin del método main
	}
//fin de clase Inicio
}
