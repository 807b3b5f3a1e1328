package eldarel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class EldaRel 
{
		
	public static void main(String[] args) 
    {        
        String cadenaLeida;

        String[] estados={"España","Portugal","Alemania","Francia","Italia"};
        
        // Las cadenas las vamos a escribir en las siguientes posiciones
        // Al indicar estas posiciones nada más, el resto de ellas, van a quedar
        // sin valor, lo que va a producir que aparezcan nulls en el fichero
        
        // Vamos a posicionar cada una de las cadenas a escribir en el fichero
        // en las siguientes posiciones. Analiza los valores de este array.
        int[] posiciones={5,2,0,8,7};
        
		try (RandomAccessFile fichero=new RandomAccessFile(new File("D:\\archivos_creados_Java\\acceso_aleatorio.dat"), "rw"))
		{
		       
			System.out.println("FORMATEAMOS EL ESPACIO QUE OCUPARAN LAS CADENAS DEL FICHERO");
			
			// Ten blocks of 40 bytes cover bytes 0 to 399, so every value in posiciones (0 to 8)
			// lands inside the formatted area.
			for (int i=0;i<estados.length*2;i++)
					{
						// Formateamos cada bloque de 40 bytes
						// reservando 2 bloques por cada elemento
						fichero.seek(i*40);
						fichero.writeChars("\n");
					}
			
			System.out.println("ESCRIBIMOS LAS CADENAS EN LAS POSICIONES {5,2,0,8,7}");
			
			// The newline counts toward the 20-character width: "España\n" is 7 characters plus 13
			// spaces, 40 bytes. A name over 19 characters is not cut and spills into the next
			// block.
			for (int i=0;i<estados.length;i++)
					{
						// Ubicamos cada cadena en la posición que le corresponda
						fichero.seek(posiciones[i]*40);
						// Cuando escribamos la cadena, lo vamos a hacer indicando que
						// va a ocupar 20 caracteres (40 bytes, 2 por cada carácter)
						// Alineada por la izquierda. Conseguimos ésto con el símbolo -
						fichero.writeChars(String.format("%-20s", estados[i]+"\n"));
						// donde vamos a escribir un "\n" que marca el final de la cadena para
						// poder leerla directamente con el método leerCadena()
					}			
			System.out.println("ACCEDIENDO DIRECTAMENTE A UNA POSICION");
			
			// En vez de leer todos los bloques, nos posicionamos directamente en un bloque
			// posición 2 -> byte 80 (2*40)
			fichero.seek(80);
			
			// Procedemos a su lectura
			
			cadenaLeida=leerCadena(fichero);			
			
			System.out.println("En la posición : "+2+" está ubicada la cadena : "+cadenaLeida);
			
			System.out.println("ACCEDIENDO DIRECTAMENTE A CADA POSICION MEDIANTE ESTRUCTURA REPETITIVA");
			
			for (int i=0;i<estados.length*2;i++)
			{
				// Nos posicionamos en cada uno de los bloques de los estados, y los leemos
				fichero.seek(i*40);
				// leerCadena reads two bytes per character, as writeChars wrote them; an unused
				// block gives an empty string.
				cadenaLeida=leerCadena(fichero);			
				
				// Como en este caso pueden haber posiciones vacías
				// también las vamos a mostrar, pero para saber cuál es el valor que tiene
				// en cada una de ellas...
				System.out.println("En la posición : "+i+" está ubicada la cadena : "+cadenaLeida);
			}
			
			
		} 
		catch (Exception e) {System.out.println(e.getMessage());}
   } 

	/**
	 * Lee los caracteres de dos bytes que escribe writeChars hasta el "\n", que no se devuelve.
	 */
	private static String leerCadena(RandomAccessFile fichero) throws IOException
	{
		StringBuilder cadena = new StringBuilder();
		char caracter;
		while ((caracter = fichero.readChar()) != '\n')
			cadena.append(caracter);
		return cadena.toString();
	}
}
