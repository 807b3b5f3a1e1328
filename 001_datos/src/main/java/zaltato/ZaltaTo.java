/*
 * Loads a fixed PDF with PDFBox, extracts all its text with PDFTextStripper and prints it; finally
 * closes the document even if extraction fails.
 */
package zaltato;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

public class ZaltaTo 
{
	public static void main(String[] args) throws IOException 
	{
		//Load the PDF into a PDDocument object
		PDDocument document = PDDocument.load( new File("D:\\PDFs_creados\\Prueba.pdf") );
		try
		{
			String pdfFileInText = new PDFTextStripper().getText(document);
			System.out.println(pdfFileInText);
		}
		finally
		{
			document.close();
		}
	}
}
