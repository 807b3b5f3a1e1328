/*
 * Prints each line of a fixed text file to standard output through a BufferedReader; any
 * exception, such as a missing file, is printed instead.
 */
package brivelix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class BriveLix 
{
	public static void main(String[] args)
    {        
        String cadenaLeida;
        
		try 
		{
			FileReader fichero=new FileReader(new File("D:\\archivos_creados_Java\\cadenas.dat"));
            BufferedReader lector=new BufferedReader(fichero);
            // readLine returns null at end of file, ending the loop; it strips line terminators
            // and println adds them back.
            while((cadenaLeida=lector.readLine())!=null) 
            {
            	System.out.println(cadenaLeida);
            	
            }

            fichero.close();
		} 
		catch (Exception e) {System.out.println(e);}
   } 
}
