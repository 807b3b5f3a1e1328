/*
 * Merges Prueba1.pdf, Prueba2.pdf and Prueba3.pdf from a fixed folder into Fusionado.pdf, holding
 * the merge in main memory.
 */
package syretra;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.multipdf.PDFMergerUtility;

public class SyreTra 
{
	public static void main(String[] args) throws IOException
	{
		PDFMergerUtility mergePdf= new PDFMergerUtility();
		mergePdf.setDestinationFileName("D:\\PDFs_creados\\Fusionado.pdf");
		       
		// i runs from 1 to 3 inclusive so it matches the numbered file names.
		for(int i=1;i<=3;i++)
		{
			File file = new File("D:\\PDFs_creados\\Prueba"+Integer.toString(i)+".pdf");
			mergePdf.addSource(file);
		}
		        
		mergePdf.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
	}
}
