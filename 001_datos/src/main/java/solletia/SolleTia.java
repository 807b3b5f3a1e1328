/*
 * Merges three PDF files named Primero, Segundo and Tercero from a fixed folder into one file. The
 * merge is held in main memory only.
 */
package solletia;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.multipdf.PDFMergerUtility;

public class SolleTia
{	
	public static void main(String[] args) throws IOException
	{
		String[] nombres= {"Primero","Segundo","Tercero"};
		
		PDFMergerUtility mergePdf= new PDFMergerUtility();
		// Same destination as SyreTra, so running either replaces the other's output.
		mergePdf.setDestinationFileName("D:\\PDFs_creados\\Fusionado.pdf");
		       
		// Sources are added in array order, which is the page order of the merged file.
		for(int i=0;i<nombres.length;i++)
		{
			File file = new File("D:\\PDFs_creados\\"+nombres[i]+".pdf");
			mergePdf.addSource(file);
		}
		        
		mergePdf.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
	}
}
