package braradex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class BraraDex {

	public static void main(String[] args) {
		
		try 
		{
			BufferedReader bufferedReader = new BufferedReader( new InputStreamReader( System.in ) );	
			// FileWriter truncates an existing file, so each run replaces the previous contents.
			FileWriter fileWriter = new FileWriter( new File( "D:\\archivos_creados_Java\\cadenas.dat" ) );
			PrintWriter printWriter = new PrintWriter( fileWriter );
			String cadenaIntroducida;
			
			System.out.println("Introduzca cadenas a ser almacenados en archivo. Teclee Intro para finalizar : ");
			// An empty line or the end of the input stops the loop, and that empty line is not written.
			while ( (cadenaIntroducida = bufferedReader.readLine()) != null && cadenaIntroducida.compareTo("") != 0 )
			{
				printWriter.println(cadenaIntroducida);			
			}
			
			fileWriter.close();
			
		}
		catch (Exception e)
		{
			System.out.println( e );
		}	

	}

}
