package torbeza;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class TorbeZa 
{
	public static void main(String[] args)
    {        
		try 
		{			
			URL url = new URL("http://www.aemet.es/xml/municipios/localidad_03082.xml");
			URLConnection urlConnection = url.openConnection();
			urlConnection.connect();
			InputStream inputStream = urlConnection.getInputStream();  
			// The page is ISO-8859-1, as it declares.
			BufferedReader lector=new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.ISO_8859_1));
			
			// Si queremos guardar el resultado en fichero en vez de
			// presentarlo por pantalla, lo ponemos a true
			
			boolean necesitamosFichero=false;
			
			// Creamos el objeto guardar para quien lo necesite; solo si se necesita, porque abrirlo vacía el fichero
			FileWriter fileWriter=necesitamosFichero ? new FileWriter(new File("D:\\archivos_creados_Java\\recurso_web.txt")) : null;	
			PrintWriter printWriter=necesitamosFichero ? new PrintWriter(fileWriter) : null;
			
			// Vamos metiendo el contenido leído en el buffer, bloque a bloque
			// en vez de línea a línea
			char [] bloque = new char[1000]; // Bloque de caracteres de 1000 posiciones
			int numeroCaracteresLeidos;
			
			// read() devuelve el número de caracteres leídos, o -1 al llegar al final
			while ((numeroCaracteresLeidos=lector.read(bloque))>0)
            {
				// print keeps the page's own line breaks, wherever a block ends.
				if (necesitamosFichero)
				printWriter.print(new String(bloque,0,numeroCaracteresLeidos));
				else
				System.out.print(new String(bloque,0,numeroCaracteresLeidos));
            }

            lector.close();
            if (necesitamosFichero)
            fileWriter.close();
			
			
		}
		catch (Exception e) {System.out.println(e.getMessage());}
   } 
}
