package mitafen;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.multipdf.Splitter;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Programa que divide un documento PDF con varias hojas en documentos de una sola 
 * hoja y los guarda en distintos pdf
 * usando un array para poder asignarle un nombre individual a cada pàgina
 */
public class MitaFen {

    public static void main(String[] args) throws IOException{
        
        // One name per page, in page order. The source PDF may have at most three pages, or
        // documentos[i] throws ArrayIndexOutOfBoundsException.
        String[] documentos= {"Primero", "Segundo", "Tercero"};
        
        PDDocument pDDocument;
        pDDocument= PDDocument.load(new File("D:\\PDFs_creados\\Prueba.pdf"));
        
        try
        {
            Splitter divisor= new Splitter();
            
            List<PDDocument> listaPaginas= divisor.split(pDDocument);
            
            for(int i= 0; i< listaPaginas.size(); i++){
                // Cada documento de una hoja se cierra tras guardarlo
                try (PDDocument pDDocumentHoja= listaPaginas.get(i)) {
                    // Page i takes the name at documentos[i], so the first page becomes Primero.pdf.
                    pDDocumentHoja.save("D:\\PDFs_creados\\" + documentos[i]+ ".pdf"); 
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
