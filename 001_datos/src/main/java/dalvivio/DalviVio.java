package dalvivio;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.multipdf.Splitter;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Programa que divide un documento PDF con varias hojas en documentos de una sola 
 * hoja y los guarda en distintos pdf
 */
public class DalviVio {

    public static void main(String[] args) throws IOException{
        
        PDDocument pDDocument;
        pDDocument= PDDocument.load(new File("D:\\PDFs_creados\\Prueba.pdf"));
        
        try
        {
            Splitter divisor= new Splitter();
            
            // The default Splitter puts each page into its own document, so the list holds one entry
            // per page of the source.
            List<PDDocument> listaPaginas= divisor.split(pDDocument);
            
            for(int i= 0; i< listaPaginas.size(); i++){
                // Cada documento de una hoja se cierra tras guardarlo
                try (PDDocument pDDocumentHoja= listaPaginas.get(i)) {
                    // Names count from 1: the page at index 0 is saved as Prueba1.pdf.
                    pDDocumentHoja.save("D:\\PDFs_creados\\Prueba" + Integer.toString(i+1) + ".pdf"); 
                }
            }
        }
        finally
        {
            //cerrar el documento
            pDDocument.close();
        }
    }
    
}
