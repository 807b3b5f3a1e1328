/*
 * Downloads a fixed XML page over HTTP and echoes it line by line, decoding it as ISO-8859-1. A
 * local flag chooses between standard output and a text file.
 */
package pelleVia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PelleVia 
{
	public static void main(String[] args)
    {        
        String cadenaLeida;
        
		try 
		{			
			URL url = new URL("http://www.aemet.es/xml/municipios/localidad_03082.xml");
			BufferedReader lector=new BufferedReader(new InputStreamReader(url.openStream(),StandardCharsets.ISO_8859_1));			
			
			// With this false, both writers stay null, so each later use of them is guarded by the
			// same flag.
			boolean necesitamosFichero=false;
			
			// Creamos el objeto guardar para quien lo necesite; solo si se necesita, porque abrirlo vacía el fichero
			OutputStreamWriter outputStreamWriter=necesitamosFichero ? new OutputStreamWriter (new FileOutputStream(new File("D:\\archivos_creados_Java\\recurso_web.txt")),StandardCharsets.ISO_8859_1) : null;
			PrintWriter printWriter=necesitamosFichero ? new PrintWriter(outputStreamWriter) : null;
			
			// readLine strips line terminators and println adds the platform separator, so saved
			// line endings may differ from the page's.
			while ((cadenaLeida=lector.readLine())!=null) 
            {
				if (necesitamosFichero)
				printWriter.println(cadenaLeida);
				else
				System.out.println(cadenaLeida);
            }

            lector.close();
            // Only the inner writer is closed, and closing it flushes what the PrintWriter passed
            // into it.
            if (necesitamosFichero)
            outputStreamWriter.close();
			
		} 
		catch (Exception e) {System.out.println(e);}
   } 
}
