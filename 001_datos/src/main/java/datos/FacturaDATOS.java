/*
 * Supplies one fixed sample invoice from memory. leerLineas builds a new list of ten literal
 * article lines on every call. leerCabecera builds a header whose number and date come from the
 * current clock, while the client fields are literals. The two calls share no state and can run in
 * any order.
 */
package datos;

import zalrora.CabeceraFactura;
import zalrora.LineaFactura;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacturaDATOS 
{
    /**
     * Returns a new mutable list on each call, so a caller that adds or removes lines does not
     * change what later calls get.
     */
    public List<LineaFactura> leerLineas()
    {
        List<LineaFactura> listaLineasFactura = new ArrayList<LineaFactura>() ;
        listaLineasFactura.add(new LineaFactura("00000111","saco cemento 25 kg.",3.5d,1000)) ;
        listaLineasFactura.add(new LineaFactura("00000112","ladrillo 4",0.2d,200)) ;
        listaLineasFactura.add(new LineaFactura("00000113","ladrillo 25 años antigüedad",0.9d,150)) ;
        listaLineasFactura.add(new LineaFactura("00000114","pila mármol de carrara",3200.0d,1)) ;
        listaLineasFactura.add(new LineaFactura("00000115","bloque hormigón 20 X 20 X 40",0.8d,500)) ;
        listaLineasFactura.add(new LineaFactura("00000116","azulejos 20 X 30",2.0d,800)) ;
        listaLineasFactura.add(new LineaFactura("00000117","baldosas 50 X 50",2.5d,1300)) ;
        listaLineasFactura.add(new LineaFactura("00000118","saco yeso 25 kg.",0.95d,3)) ;
        listaLineasFactura.add(new LineaFactura("00000119","saco grava planché 25 kg.",0.75d,50)) ;
        listaLineasFactura.add(new LineaFactura("00000120","saco arena viva 25 kg.",0.85d,10)) ;
        return listaLineasFactura ;
    }
    
    public CabeceraFactura leerCabecera()
    {
        CabeceraFactura cabeceraFactura = new CabeceraFactura() ;

        // The current four-digit year followed by the literal 00356 gives a nine-digit string,
        // which still fits in an int for parseInt. The number therefore changes only when the year
        // changes.
        cabeceraFactura.setNumeroFactura
                (Integer.parseInt(
                            new SimpleDateFormat("yyyy").format(new Date()) + "00356")) ;
        cabeceraFactura.setFechaFactura(new Date()) ;
        cabeceraFactura.setNIFCliente("12345-X") ;
        cabeceraFactura.setNombreCliente("JUAN PÉREZ LÓPEZ") ;
        cabeceraFactura.setDireccionCliente("C/EJEMPLO, 1") ;
        cabeceraFactura.setPoblacionCliente("ALCALÁ DE HENARES (MADRID)") ;
        return cabeceraFactura ;
    }
}
