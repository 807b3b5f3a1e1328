/*
 * Builds a three-page invoice PDF with PDFBox, one copy per recipient label, and saves it to the
 * path given in datosFactura. generarPDF takes the output path, the header and the line list from
 * the array, then opens one content stream per page. For each page it calls escribirCuerpoFactura,
 * which draws the logo, the company and client blocks, the line table and the totals through the
 * escribirTexto and escribirLinea helpers. The only thing that differs between pages is the copy
 * label at the foot. Coordinates are PDF points measured from the bottom-left corner of the page.
 */
package datos;

import zalrora.CabeceraFactura;
import zalrora.LineaFactura;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class FacturaPDF 
{
    /**
     * datosFactura must hold the output path at index 0, a CabeceraFactura at index 1 and the list
     * of LineaFactura at index 2. Index 0 is read only when the document is saved.
     */
    public void generarPDF(Object[] datosFactura) throws IOException 
    {
        // The formats are used below by index: 0 for units, 1 for the VAT rate, 2 for the unit
        // price and 3 for amounts.
        DecimalFormat [] decimalFormat = 
                        new FormatosNumericos().getFormatosNumericos() ;
        
        CabeceraFactura cabeceraFactura = 
                (CabeceraFactura)datosFactura[1] ;
        List<LineaFactura>listaLineasFactura = 
                (List<LineaFactura>)datosFactura[2] ;
        
        String[] textosEspecificosPagina = 
            {"EL CLIENTE","LA EMPRESA","LA ADMINISTRACION"} ;
        
        PDDocument pDDocument = new PDDocument();
        try
        {
            // The counter runs from 1 up to the number of labels, three here. It is passed on so
            // that the body picks the label at the counter minus 1.
            int contadorPaginas = 1 ;
            
            while(contadorPaginas <= textosEspecificosPagina.length)
            {
                PDPage pDPage = new PDPage();
                pDDocument.addPage(pDPage) ;
                PDPageContentStream pDPageContentStream = 
                        new PDPageContentStream(pDDocument,pDPage);
                try
                {
                    escribirCuerpoFactura(
                                          pDDocument,
                                          pDPageContentStream, 
                                          decimalFormat,
                                          cabeceraFactura,
                                          listaLineasFactura,
                                          contadorPaginas,
                                          textosEspecificosPagina) ;
                }
                finally
                {
                    // Each page's stream must be closed before the next page is written and before
                    // the document is saved, and also when writing the page fails.
                    pDPageContentStream.close();
                }
                contadorPaginas++ ;
            }
            // The document is saved once, after all pages are written, and the finally block
            // closes it whether saving succeeds or fails.
            pDDocument.save((String)datosFactura[0]);
        }
        finally
        {
            pDDocument.close();
        }
    }
    
    private void escribirCuerpoFactura
                   (PDDocument                 pDDocument,
                    PDPageContentStream        pDPageContentStream,
                    DecimalFormat []           decimalFormat,
                    CabeceraFactura            cabeceraFactura,
                    List<LineaFactura>         listaLineasFactura,
                    int                        contadorPaginas,
                    String [ ]                 textosEspecificosPagina 
                   ) throws IOException 
    {
        // The logo is loaded on every page from a path relative to the working directory. It is
        // drawn at its own pixel size, with its lower-left corner at (50,690).
        PDImageXObject imagen = PDImageXObject.createFromFile
            ("imgs/logo_grua.jpg",pDDocument);
        pDPageContentStream.drawImage(imagen,50,690) ;
        // The company lines step down 10 points each, from 720 to 690, to the right of the logo.
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_BOLD_ITALIC, 9, 125,720,
                  "MATERIALES DE CONSTRUCCION, S.L.");
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ITALIC, 8, 125,710,
                  "AV./Montes Universales, 58");
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ITALIC, 8, 125,700,
                  "Pol.Industrial METROPOLITANO");
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ITALIC, 8, 125,690,
                  "MADRID");        
        // This rule across the page separates the letterhead from the client and invoice blocks
        // below it.
        escribirLinea(pDPageContentStream,30,670,580,670);
        
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_BOLD, 9, 450,650,
                      "CLIENTE :") ;
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ROMAN, 8, 450,635,
                      cabeceraFactura.getNombreCliente()) ;
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ROMAN, 8, 450,625,
                      "NIF : " + cabeceraFactura.getNIFCliente());
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ROMAN, 8, 450,615,
                      cabeceraFactura.getDireccionCliente());                
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ROMAN, 8, 450,605,
                      cabeceraFactura.getPoblacionCliente());
        
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_BOLD, 8, 50,625,
                      "FACTURA NÚM.") ;
        // %1$9d right-aligns the number in nine characters, which is the width of the
        // year-plus-suffix numbers that leerCabecera produces.
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ROMAN, 8, 118,625,
                      String.format("%1$9d",cabeceraFactura.getNumeroFactura())) ;
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_BOLD, 8, 50,610,
                      "Fecha factura:") ;
        escribirTexto(pDPageContentStream,
                      PDType1Font.TIMES_ROMAN, 8, 118,610,
            new SimpleDateFormat("dd-MM-yyyy").format
                        (cabeceraFactura.getFechaFactura())) ;         
        
        // The header row is a box from y 570 down to 555. Vertical lines at x 120, 330, 410 and
        // 480 split it into five columns, and each data row repeats the same columns.
        escribirLinea(pDPageContentStream,50,570,560,570);
        escribirLinea(pDPageContentStream,50,555,560,555);
        escribirLinea(pDPageContentStream,50,570,50,555);
        escribirLinea(pDPageContentStream,560,570,560,555);
        escribirLinea(pDPageContentStream,120,570,120,555);
        escribirLinea(pDPageContentStream,330,570,330,555);
        escribirLinea(pDPageContentStream,410,570,410,555);
        escribirLinea(pDPageContentStream,480,570,480,555);
        
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8,  55,560,"REFERENCIA") ; 
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 150,560,"DESCRIPCIÓN") ;
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 355,560,"PRECIO") ;              
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 425,560,"UNIDADES") ;  
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 500,560,"IMPORTE") ;
        
        int numeroLineas = listaLineasFactura.size() ;
        
        for(int i = 0 ; i < numeroLineas ; i++)
        {
            // Row i spans from 570-15(i+1) down to 555-15(i+1), so its top edge is the previous
            // row's bottom and only its bottom and vertical lines are drawn. For i = 0 the row
            // runs from 555 down to 540.
            escribirLinea(pDPageContentStream,50,555-15*(i+1),560,555-15*(i+1));
            escribirLinea(pDPageContentStream,50,570-15*(i+1),50,555-15*(i+1));
            escribirLinea(pDPageContentStream,120,570-15*(i+1),120,555-15*(i+1));
            escribirLinea(pDPageContentStream,330,570-15*(i+1),330,555-15*(i+1));
            escribirLinea(pDPageContentStream,410,570-15*(i+1),410,555-15*(i+1));
            escribirLinea(pDPageContentStream,480,570-15*(i+1),480,555-15*(i+1));
            escribirLinea(pDPageContentStream,560,570-15*(i+1),560,555-15*(i+1));
            
            LineaFactura lineaFactura = listaLineasFactura.get(i) ;
            // Text sits 5 points above the row's bottom, at 545 for the first row. Courier is
            // fixed-width, so the padded numeric columns line up on their right edges.
            escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8,  60,560-15*(i+1),lineaFactura.getReferenciaArticulo()) ;
            escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8, 130,560-15*(i+1),lineaFactura.getDescripcion()) ;
            escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8, 340,560-15*(i+1),String.format("%11s",decimalFormat[2].format(lineaFactura.getPrecioUnitario()))) ;
            escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8, 410,560-15*(i+1),String.format("%12s",decimalFormat[0].format(lineaFactura.getUnidades()))) ;
            escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8, 480,560-15*(i+1),String.format("%15s",decimalFormat[3].format(lineaFactura.getImporteLinea()))) ;      
        }
        // The totals sit 25, 45 and 65 points below the last row's baseline. With ten lines the
        // bruto line is at 560-150-25 = 385, followed by 365 and 345.
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 430,560-15*numeroLineas-25,"BRUTO :") ;
        escribirTexto(pDPageContentStream,PDType1Font.COURIER,     8, 480,560-15*numeroLineas-25,String.format("%15s",decimalFormat[3].format(cabeceraFactura.getBrutoFactura(listaLineasFactura))));
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 360,560-15*numeroLineas-45,"IVA :") ;
        // The VAT rate is padded to five characters and then a percent sign is appended.
        escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8, 370,560-15*numeroLineas-45,String.format("%5s",decimalFormat[1].format(cabeceraFactura.getIVA()))+"%") ;
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 430,560-15*numeroLineas-45,"IMPORTE IVA :") ;
        escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8, 480,560-15*numeroLineas-45,String.format("%15s",decimalFormat[3].format(cabeceraFactura.getImporteIVA(listaLineasFactura)))); 
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     8, 430,560-15*numeroLineas-65,"LIQUIDO :") ;
        escribirTexto(pDPageContentStream,PDType1Font.COURIER,        8, 480,560-15*numeroLineas-65,String.format("%15s",decimalFormat[3].format(cabeceraFactura.getLiquidoFactura(listaLineasFactura)))); 
        // The copy label is the only text that depends on the page number, and it is fixed near
        // the bottom of the page at y 50.
        escribirTexto(pDPageContentStream,PDType1Font.TIMES_BOLD,     5, 260,50,"EJEMPLAR PARA " + textosEspecificosPagina[contadorPaginas-1]) ;
    }
    
    private void escribirTexto    
                   (PDPageContentStream pDPageContentStream,
                    PDFont pdFont, float sizeFuente,
                    float inicioH, float inicioV,
                    String texto) throws IOException 
    {
        // Each call opens and closes its own text object, so newLineAtOffset starts from the page
        // origin and the coordinates passed in are absolute.
        pDPageContentStream.beginText(); 
        pDPageContentStream.setFont(pdFont, sizeFuente);
        pDPageContentStream.newLineAtOffset(inicioH, inicioV);
        // showText encodes the string with the standard Type 1 font and throws for any character
        // that the font's encoding cannot represent.
        pDPageContentStream.showText(texto);						
        pDPageContentStream.endText();
    }
     
    private void escribirLinea    
                   (PDPageContentStream      pDPageContentStream,
                    float inicioH, float inicioV,
                    float finH, float finV) throws IOException 
    {
        // Draws one straight segment and strokes it at once, using the stream's current line width
        // and colour.
        pDPageContentStream.moveTo(inicioH,inicioV);
        pDPageContentStream.lineTo(finH,finV);		
        pDPageContentStream.stroke();
    }
    
    private void protegerDocumento
                   (PDDocument pDDocument,
                    CabeceraFactura cabeceraFactura) throws IOException 
    {
        AccessPermission accessPermission = new AccessPermission();
        
        accessPermission.setCanPrint(false);
        accessPermission.setCanPrintDegraded(false);
        accessPermission.setCanExtractContent(false);
        accessPermission.setCanExtractForAccessibility(false);
        accessPermission.setCanFillInForm(true);
        accessPermission.setCanModify(false);
        accessPermission.setReadOnly();
        
        StandardProtectionPolicy standardProtectionPolicy=
            new StandardProtectionPolicy
                ("OWNER_PASSWORD",
                 cabeceraFactura.getNIFCliente(),
                 accessPermission);
        standardProtectionPolicy.setEncryptionKeyLength(128);
        standardProtectionPolicy.setPreferAES(true);
        standardProtectionPolicy.setPermissions(accessPermission);
        
        pDDocument.protect(standardProtectionPolicy);
    }
}
