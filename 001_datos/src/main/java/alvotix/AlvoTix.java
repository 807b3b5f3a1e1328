/*
 * Copies characters typed on standard input into a fixed file, one char at a time, until the first
 * line feed (code 10) or the end of input; the line feed itself is not written, and any exception
 * is printed.
 */
package alvotix;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class AlvoTix {

	public static void main(String[] args) {
		
		try 
		{
			InputStreamReader inputStreamReader = new InputStreamReader( System.in );
			FileWriter fileWriter = new FileWriter( new File( "D:\\archivos_creados_Java\\caracteres.dat" ) );
			int caracterLeido;
			
			System.out.print("Introduzca caracteres a ser almacenados en archivo. Pulse intro para finalizar : ");
			// Se detiene en el salto de línea o al final de la entrada
			while ( (caracterLeido = inputStreamReader.read()) != 10 && caracterLeido != -1 )
			{
				fileWriter.write(caracterLeido);			
			}
			
			fileWriter.close();
		}
		catch (Exception e)
		{
			System.out.println( e );
		}	

	}
}
