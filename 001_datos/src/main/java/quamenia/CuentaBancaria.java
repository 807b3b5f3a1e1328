/*
 * Validates a 24-character Spanish IBAN and, for an account already set on an instance, looks up
 * its bank and branch names in maps supplied by the caller, keyed by characters 4-7 and 8-11.
 * Format faults stop validation at once with their own code. The three check-digit tests all run,
 * and their flags are added into one code that is thrown at the end.
 */
package quamenia;

import excepciones.GenericaExcepcion;

import java.math.BigInteger;
import java.util.Map;

public class CuentaBancaria {

	private String numeroCuenta;

	public String getNumeroCuenta() {
		return numeroCuenta;
	}

	public void setNumeroCuenta(String numeroCuenta) {
		this.numeroCuenta = numeroCuenta;
	}
		
	/*
	 * Método para filtrar un número de cuenta en formato IBAN
	 * Se validan tanto los dígitos de control del IBAN como los del número de cuenta
	 */
	public static void filtroCuenta ( String numeroCuenta ) throws GenericaExcepcion
	{
		int contadorPosiciones;
		int acumulador;
		int digitoControl;
		// The weights are successive powers of 2 modulo 11: 16 gives 5, 20 gives 9, and so on.
		int[] factores = { 1, 2, 4, 8, 5, 10, 9, 7, 3, 6 };
		int codigoErrorAcumulativo = 0;
		
		if ( numeroCuenta.length() != 24 ) throw new GenericaExcepcion(-1);
		if ( numeroCuenta.charAt(0) != 'E' ) throw new GenericaExcepcion(1);
		if ( numeroCuenta.charAt(1) != 'S' ) throw new GenericaExcepcion(2);
		
		boolean encontradoDigitoNoNumerico = false;
		// After the flag is set the increment still runs once, so the thrown code is the 1-based
		// position: a non-digit at index 2 yields 3.
		for ( contadorPosiciones=2; contadorPosiciones<=23 && encontradoDigitoNoNumerico==false; contadorPosiciones++ )
		{
			if ( (numeroCuenta.codePointAt( contadorPosiciones ) < 48) ||
				 (numeroCuenta.codePointAt( contadorPosiciones ) > 57) )
			{
				encontradoDigitoNoNumerico = true;
			}
		}
		if ( encontradoDigitoNoNumerico == true ) throw new GenericaExcepcion(contadorPosiciones);
		
		// Mod 97 check: the 20-digit account, then E=14, S=28 and 00, is reduced mod 97 and
		// subtracted from 98.
		int numeroControlIBAN = 98 - new BigInteger( numeroCuenta.substring(4,24) + "142800").mod(BigInteger.valueOf(97)).intValue();
		String digitosControlIBAN = String.valueOf( numeroControlIBAN );
		// Pads to two digits so the result compares with characters 2-3, e.g. 7 becomes "07".
		if ( numeroControlIBAN < 10 ) digitosControlIBAN = "0" + digitosControlIBAN;
		// A mismatch adds 32, 64 or 128, which are distinct bits, so the caller can split the sum;
		// for example, 96 means both the IBAN digits and the bank-branch digit failed.
		if ( digitosControlIBAN.compareTo(numeroCuenta.substring(2,4)) != 0 ) codigoErrorAcumulativo = codigoErrorAcumulativo + 32;
		
		acumulador = 0;
		// Indices 4-11 take weights from factors[2] onward, as if the eight digits had two leading
		// zeros.
		for ( int i = 4;  i <= 11; i++ )
		{
			acumulador = acumulador + ((numeroCuenta.codePointAt(i) - 48) * (factores[i-2]));
		}
		// 11 minus the remainder lies in 1-11; 10 becomes 1 and 11 becomes 0, so a remainder of 0
		// yields digit 0.
		digitoControl = 11 - (acumulador % 11);
		switch ( digitoControl )
		{
			case 10 : digitoControl = 1;
					  break;
			case 11 : digitoControl = 0;
					  break;
		}
		if ( digitoControl != numeroCuenta.codePointAt(12) - 48 ) codigoErrorAcumulativo = codigoErrorAcumulativo + 64;
		
		acumulador = 0;
		// The ten account digits at indices 14-23 use all ten weights, and the result is checked
		// against index 13.
		for ( int i = 14;  i <= 23; i++ )
		{
			acumulador = acumulador + ((numeroCuenta.codePointAt(i) - 48) * (factores[i-14]));
		}
		digitoControl = 11 - (acumulador % 11);
		switch ( digitoControl )
		{
			case 10 : digitoControl = 1;
					  break;
			case 11 : digitoControl = 0;
					  break;
		}
		if ( digitoControl != numeroCuenta.codePointAt(13) - 48 ) codigoErrorAcumulativo = codigoErrorAcumulativo + 128;

		if ( codigoErrorAcumulativo > 0 ) throw new GenericaExcepcion (codigoErrorAcumulativo);
	}
	
	public String getNombreEntidadBancaria(Map<String,String> entidadesBancarias)
	{
		String nombreEntidadBancaria = "Entidad no registrada en el Map";
		
		if ( entidadesBancarias.containsKey( this.numeroCuenta.substring(4,8) ) )
		{
			nombreEntidadBancaria = entidadesBancarias.get(numeroCuenta.substring(4,8));
		}
		
		return nombreEntidadBancaria;
	}
	
	public String getSucursalBancaria( Map<String,String> sucursalesBancarias )
	{
		String direccionSucursalBancaria = "Sucursal no registrada en el Map";
		
		if ( sucursalesBancarias.containsKey( this.numeroCuenta.substring(8,12) ))
		{
			direccionSucursalBancaria = sucursalesBancarias.get(numeroCuenta.substring(8,12));
		}
		
		return direccionSucursalBancaria;
	}

}
