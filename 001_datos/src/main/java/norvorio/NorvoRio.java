package norvorio;

import java.awt.Color;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * Builds one PDF with one page per entry of textosEspecificosPagina. The pages are identical
 * except for the footer that names who each copy is for.
 */
public class NorvoRio
{    
    /**
     * The file name carries a yyyyMMddHHmmss timestamp, so it is unique only to the second. The
     * target folder must already exist, or save throws an IOException.
     */
    public static void main(String[] args) throws IOException
    {
        int contadorPaginas;
        PDDocument pDDocument;
        PDPage pDPage;
        PDPageContentStream pDPageContentStream;
        String[] textosEspecificosPagina;

        //Array de objetos DecimalFormat que contendrán la información de formato para los números insertados en el PDF
        DecimalFormat decimalFormat[] = new DecimalFormat[4];
        //Objeto que contendrá caracteres especiales para un posible formateo de números,
        //como los correspondientes al separador de los grupos de dígitos o al separador decimal
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();

        //Asignar nuevos caracteres para el separador de los grupos de dígitos y para el separador decimal
        //(antes de crear los formatos, que copian los símbolos al construirse)
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormatSymbols.setGroupingSeparator('.');

        //Crear los nuevos formatos numéricos
        //Entero con separadores de miles
        decimalFormat[0] = new DecimalFormat("###,###,##0", decimalFormatSymbols);
        //Entero sin separadores
        decimalFormat[1] = new DecimalFormat("##0", decimalFormatSymbols);
        //Número real con dos decimales. El resto es como decimalFormat[0]
        decimalFormat[2] = new DecimalFormat("###,##0.00", decimalFormatSymbols);
        //Número real con dos decimales. El resto es como decimalFormat[0]
        decimalFormat[3] = new DecimalFormat("###,###,##0.00", decimalFormatSymbols);

        //Array de textos que indicarán a quién va destinado el ejemplar que se está imprimiendo
        textosEspecificosPagina = new String[] {"EL CLIENTE", "LA EMPRESA", "LA ADMINISTRACION"};

        //Crear un nuevo documento vacío
        pDDocument = new PDDocument();
        try
        {
            //Bucle para repetir tres veces la generación de las 'hojas' del documento con cada elemento individual
            //(cabecera, cuerpo y pie) correspondiente
            for (contadorPaginas = 1; contadorPaginas <= textosEspecificosPagina.length; contadorPaginas++)
            {
                //Crear una nueva página
                pDPage = new PDPage();
                //Añadir una página al documento para este ejemplar
                pDDocument.addPage(pDPage);
                //Abrir un nuevo flujo de contenido (objeto) para poder empezar a escribir la nueva página
                pDPageContentStream = new PDPageContentStream(pDDocument, pDPage);
                try
                {
                    // contadorPaginas starts at 1 and the callee subtracts 1 to pick the copy text, so
                    // page 1 says "EL CLIENTE" and page 3 says "LA ADMINISTRACION".
                    escribirCuerpoFactura(pDDocument, pDPageContentStream, decimalFormat, contadorPaginas, textosEspecificosPagina);
                }
                finally
                {
                    //Cerrar el flujo de contenido que creamos, también si falla la página
                    pDPageContentStream.close();
                }
            }

            //Guardar el fichero dentro de la carpeta deseada con el nombre deseado
            pDDocument.save("D:\\PDFs_creados\\Prueba" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".pdf");
        }
        finally
        {
            //Cerrar el flujo principal
            pDDocument.close();
        }
    }

    /**
     * Draws one full page. decimalFormat needs at least four entries, and contadorPaginas must lie
     * in 1..textosEspecificosPagina.length. The logo path is relative to the working directory,
     * and the image is read again on every call.
     */
    static void escribirCuerpoFactura(PDDocument pDDocument,
            PDPageContentStream pDPageContentStream, DecimalFormat[] decimalFormat,
            int contadorPaginas, String[] textosEspecificosPagina) throws IOException
    {
        PDImageXObject imagen;
        int entero1, entero2;
        double real1, real2;

        //IMÁGENES
        //Añadir una imagen al documento
        imagen = PDImageXObject.createFromFile("imgs/logo_grua.jpg", pDDocument);
        //Dibujar la imagen en una página
        pDPageContentStream.drawImage(imagen, 50, 690);

        //FILAS A INICIO DE PÁGINA
        escribirRectangulo(pDPageContentStream, 180, 680, 150, 60, Color.CYAN);
        // Coordinates are PDF points measured from the bottom-left corner. This rule runs just
        // below the filled rectangle, whose bottom edge is at 680.
        escribirLinea(pDPageContentStream, 30, 670, 580, 670);
        escribirTexto(pDPageContentStream, PDType1Font.TIMES_BOLD_ITALIC, 9, 400, 720,
                "TEXTO A ESCRIBIR EN EL PDF");

        entero1 = 23045;
        entero2 = 23;
        real1 = 340.87;
        real2 = 12005956.78;

        // Courier is monospaced, so each padding width maps straight to horizontal space. For
        // example, 23045 becomes "23.045", padded to 12 characters.
        escribirTexto(pDPageContentStream, PDType1Font.COURIER, 8, 400, 560,
                String.format("%12s", decimalFormat[0].format(entero1)));
        // 23 becomes "23", padded to 5 characters.
        escribirTexto(pDPageContentStream, PDType1Font.COURIER, 8, 400, 530,
                String.format("%5s", decimalFormat[1].format(entero2)));
        // 340.87 becomes "340,87", padded to 11 characters.
        escribirTexto(pDPageContentStream, PDType1Font.COURIER, 8, 400, 500,
                String.format("%11s", decimalFormat[2].format(real1)));
        // 12005956.78 becomes "12.005.956,78" (13 characters), padded to 15.
        escribirTexto(pDPageContentStream, PDType1Font.COURIER, 8, 400, 470,
                String.format("%15s", decimalFormat[3].format(real2)));

        // The index is contadorPaginas - 1 because the page counter starts at 1.
        escribirTexto(pDPageContentStream, PDType1Font.TIMES_BOLD, 5, 260, 50,
                "EJEMPLAR PARA " + textosEspecificosPagina[contadorPaginas - 1]);
    }

    /**
     * Each call opens and closes its own text object, so inicioH and inicioV are absolute page
     * positions, not offsets from earlier text. The standard Type 1 fonts encode only a limited
     * character set, and showText throws IllegalArgumentException for characters outside it.
     */
    static void escribirTexto(PDPageContentStream pDPageContentStream, PDFont pdFont, float sizeFuente,
            float inicioH, float inicioV, String texto) throws IOException
    {
        //Iniciar la escritura del texto
        pDPageContentStream.beginText();
        //Indicar el tipo de fuente y tamaño que usaremos
        pDPageContentStream.setFont(pdFont, sizeFuente);
        //Indicar la posición de inicio horizontal y vertical del texto
        pDPageContentStream.newLineAtOffset(inicioH, inicioV);
        //Añadir el texto a un renglón.
        pDPageContentStream.showText(texto);
        //Terminar el texto
        pDPageContentStream.endText();
    }

    /**
     * Uses the current stroking color. escribirRectangulo never changes that color, so lines stay
     * black.
     */
    static void escribirLinea(PDPageContentStream pDPageContentStream, float inicioH, float inicioV,
            float finH, float finV) throws IOException
    {
        //Indicar posición de inicio de la línea
        pDPageContentStream.moveTo(inicioH, inicioV);
        //Indicar posición de final de la línea
        pDPageContentStream.lineTo(finH, finV);

        //Finalizar la línea
        pDPageContentStream.stroke();
    }

    /**
     * (inicioH, inicioV) is the lower-left corner, so the call above fills x 180 to 330 and y 680
     * to 740. Text is painted with the non-stroking color, so without the final reset every later
     * text on the page would come out in the rectangle's color.
     */
    static void escribirRectangulo(PDPageContentStream pDPageContentStream, float inicioH, float inicioV,
            float ancho, float alto, Color color) throws IOException
    {
        //Usar el color deseado durante el dibujado y el posterior relleno
        pDPageContentStream.setNonStrokingColor(color);
        
        //Dibujar el rectángulo con los parámetros pasados
        pDPageContentStream.addRect(inicioH, inicioV, ancho, alto);
        
        //Rellenar el rectángulo en el color deseado
        pDPageContentStream.fill();
        
        //Dejar el color negro predeterminado para los siguientes controles que dibujemos
        pDPageContentStream.setNonStrokingColor(Color.BLACK);
    }
    
    /**
     * Protection takes effect only when the document is saved afterwards, so this must run before
     * save. setReadOnly must stay after all the flag setters, because changes made after it are
     * ignored. A 128-bit key with AES preferred gives AES-128 encryption.
     */
    static void protegerDocumento(PDDocument pDDocument) throws IOException
    {        
        AccessPermission accessPermission;
        StandardProtectionPolicy standardProtectionPolicy;
        
        // A new AccessPermission grants every permission, and only the flags set below are
        // withdrawn or kept.
        accessPermission = new AccessPermission();
        
        //Permiso para imprimir el PDF. false significa no permitir imprimir
        accessPermission.setCanPrint(false);
        //Permiso para imprimir el PDF aunque sea degradado (en muy baja resolución). false significa no permitir
        accessPermission.setCanPrintDegraded(false);
        //Permiso para extraer el contenido (imágenes, texto) del PDF
        accessPermission.setCanExtractContent(false);
        //Permiso para extraer el contenido (imágenes, texto) del PDF con el fin de proporcionar accesibilidad
        //a personas con problemas en la vista.
        accessPermission.setCanExtractForAccessibility(false);
        //Permiso para rellenar campos en formulario. Si en el PDF no hay nada que permita esto (rellenar campos)
        //no se podrán escribir datos
        accessPermission.setCanFillInForm(true);
        //Permitir modificar el documento. false significa no permitir modificar
        accessPermission.setCanModify(false);
        
        //Terminar la configuración de los permisos
        accessPermission.setReadOnly();
        
        //Crear una nueva política de protección para el documento. Se le pasa la clave de dueño, la clave de apertura
        //para el documento y los permisos que se establecieron antes. La clave de dueño es aleatoria y distinta de la
        //de apertura, para que quien abra el documento no tenga permisos de dueño.
        standardProtectionPolicy = new StandardProtectionPolicy(UUID.randomUUID().toString(), "12345", accessPermission);
        //Establecer la longitud de clave
        standardProtectionPolicy.setEncryptionKeyLength(128);
        //Indicar, si se aplica 128, que se prefiere AES frente a RC4
        standardProtectionPolicy.setPreferAES(true);
        //Aplicar los permisos ya establecidos a la política de protección
        standardProtectionPolicy.setPermissions(accessPermission);

        //Establecer la protección
        pDDocument.protect(standardProtectionPolicy);
    }
}
