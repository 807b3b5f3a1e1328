package torbeza;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

public class TorbeZa 
{
	public static void main(String[] args)
    {        
		try 
		{			
			URL url = new URL("http://www.aemet.es/xml/municipios/localidad_03082.xml");
			URLConnection uc = url.openConnection();
			uc.connect();
			InputStream is = uc.getInputStream();  
			// Without a charset, InputStreamReader decodes with the platform default, not the
			// encoding the page declares.
			BufferedReader lector=new BufferedReader(new InputStreamReader(is));
			
			// Creamos el objeto guardar para quien lo necesite
			FileWriter fS=new FileWriter(new File("D:\\archivos_creados_Java\\recurso_web.txt"));	
			PrintWriter pS=new PrintWriter(fS);
			
			// Si queremos guardar el resultado en fichero en vez de
			// presentarlo por pantalla, lo ponemos a true
			
			boolean necesitamosFichero=false;
			
			// Vamos metiendo el contenido leído en el buffer, bloque a bloque
			// en vez de línea a línea
			char [] bloque = new char[1000]; // Bloque de caracteres de 1000 posiciones
			int numeroCaracteresLeidos;
			
			// read() devuelve el número de caracteres leídos, o -1 al llegar al final
			while ((numeroCaracteresLeidos=lector.read(bloque))>0)
            {
				// println adds a line break after every block, where the block ends rather than
				// where the page has one.
				if (necesitamosFichero)
				pS.println(new String(bloque,0,numeroCaracteresLeidos));
				else
				System.out.println(new String(bloque,0,numeroCaracteresLeidos));
            }

            if (necesitamosFichero)
            fS.close();
			
			
		}
		catch (Exception e) {System.out.println(e.getMessage());}
   } 
}
