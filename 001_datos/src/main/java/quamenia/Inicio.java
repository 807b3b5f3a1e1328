/*
 * Reads one IBAN from standard input, validates it with CuentaBancaria.filtroCuenta and, on
 * success, prints the bank and branch names looked up in two small static maps filled at start. On
 * failure the error code becomes messages: codes up to 2 are format faults, 3 to 24 give the
 * position of a non-digit, and larger codes are decoded as a sum of the check-digit flags 32, 64
 * and 128.
 */
package quamenia;

import excepciones.GenericaExcepcion;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

public class Inicio {

	/**
	 * Shared static maps, filled once at the start of main before any lookup.
	 */
	static Map<String,String> entidadesBancarias = new LinkedHashMap<String,String>();
    static Map<String,String> sucursalesBancarias = new LinkedHashMap<String,String>();
		
	public static void main(String[] args)
	{
        cargarEntidadesBancarias(entidadesBancarias);
        cargarSucursalesBancarias(sucursalesBancarias);
           
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader( System.in ) );
        CuentaBancaria cuentaBancaria = null;
        String numeroCuentaBancaria = "";
        try
        {
        	System.out.print("Introducir número cuenta Bancaria en formato IBAN (ESIIEEEESSSSDCNNNNNNNNNN) : ");
            numeroCuentaBancaria = bufferedReader.readLine();
            // Validation runs before the account object is built, so a rejected number never
            // reaches the lookups.
            CuentaBancaria.filtroCuenta (numeroCuentaBancaria);

            cuentaBancaria = new CuentaBancaria();
            cuentaBancaria.setNumeroCuenta(numeroCuentaBancaria);           

            System.out.println( "Nombre de la entidad bancaria : " + cuentaBancaria.getNombreEntidadBancaria(entidadesBancarias) );
            System.out.println( "Dirección de la sucursal bancaria : " + cuentaBancaria.getSucursalBancaria(sucursalesBancarias) );
        }
        catch ( GenericaExcepcion excepcion )
        {	
        	String mensajeError = "";
        	
        	// Codes -1, 1 and 2 come from the length check and the two leading-letter checks.
        	if ( excepcion.getCodigoError() <= 2 )
        	{
        		switch (excepcion.getCodigoError())
        		{
        			case -1: mensajeError = "Longitud cuenta distinta a 24 dígitos";
        				     break;
        			case 1 : mensajeError = "Debe estar la letra E en primera posición";
		        		     break;
        			case 2 : mensajeError = "Debe estar la letra S en segunda posición";
	        			     break;
        		}
        		System.out.println( mensajeError );
        	}
        	else if ( excepcion.getCodigoError() >= 3 && excepcion.getCodigoError() <= 24 )
        	{
        		mensajeError = "En la posición " + excepcion.getCodigoError() + " debe haber un dígito numérico";
        		System.out.println( mensajeError );
        	}
        	else
        	{
        		int codigoErrorAcumulativo = excepcion.getCodigoError();
        		int codigoError = 128;
        		
        		// Flags are tried from 128 downward, halving each pass, and a flag that fits is
        		// printed and subtracted. For 96: 128 does not fit, 64 fits leaving 32, 32 fits
        		// leaving 0, and the loop ends.
        		do 
        		{
        			if ( codigoErrorAcumulativo - codigoError >= 0)
        			{		
        				switch ( codigoError )
        				{
        					case 32: mensajeError = "Error validación diígitos control IBAN";
        							 break;
        					case 64: mensajeError = "Error validación diígito control conjunto EEEESSSS";
        							 break;
        					case 128: mensajeError = "Error validación diígito control número cuenta NNNNNNNNNN";
        							  break;
        				}
        				System.out.println( mensajeError );
        				codigoErrorAcumulativo = codigoErrorAcumulativo - codigoError;
        			}
        			codigoError = codigoError / 2;		
        		}while ( codigoErrorAcumulativo > 0 );
        	}
        }
        catch ( Exception excepcion )
        {
        	// Other exceptions, such as a failed read, print only their message.
        	System.out.println( excepcion.getMessage() );
        }
	}
	
	private static void cargarEntidadesBancarias(Map<String,String> entidadesBancarias) 
	{
        // Keys are the four-digit bank code EEEE at characters 4 to 7 of the account, as read by
        // getNombreEntidadBancaria.
        entidadesBancarias.put("0182", "BANCO BILBAO VIZCAYA ARGENTARIA");
        entidadesBancarias.put("0075", "BANCO POPULAR ESPAÑOL");
        entidadesBancarias.put("0049", "BANCO SANTANDER");
        entidadesBancarias.put("2038", "BANKIA");
        entidadesBancarias.put("2085", "IBERCAJA BANCO");
	}
	
	/**
	 * Keys are the four-digit branch code SSSS at characters 8 to 11 of the account.
	 */
	private static void cargarSucursalesBancarias(Map<String,String> sucursalesBancarias) 
	{
		sucursalesBancarias.put("0001","DIRECCION DE SUCURSAL 1");
		sucursalesBancarias.put("0002","DIRECCION DE SUCURSAL 2");
		sucursalesBancarias.put("0003","DIRECCION DE SUCURSAL 3");
    	sucursalesBancarias.put("0004","DIRECCION DE SUCURSAL 4");
    	sucursalesBancarias.put("0005","DIRECCION DE SUCURSAL 5");
	}

}
