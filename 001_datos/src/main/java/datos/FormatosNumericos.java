/*
 * Returns four new DecimalFormat objects with a comma as decimal separator and a dot for grouping:
 * [0] grouped integers, [1] integers without grouping, and [2] and [3] grouped values with two
 * fixed decimals, e.g. 1234567.5 gives "1.234.567,50".
 */
package datos;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FormatosNumericos
{
	public DecimalFormat[] getFormatosNumericos()
	{
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
		
		//DecimalFormat copia los símbolos al construirse: deben fijarse antes.
		decimalFormatSymbols.setDecimalSeparator(',');
		decimalFormatSymbols.setGroupingSeparator('.');
		
		DecimalFormat[] decimalFormat = new DecimalFormat[4];
		decimalFormat[0] = new DecimalFormat("###,###,##0", decimalFormatSymbols);
		decimalFormat[1] = new DecimalFormat("##0", decimalFormatSymbols);
		decimalFormat[2] = new DecimalFormat("###,##0.00", decimalFormatSymbols);
		decimalFormat[3] = new DecimalFormat("###,###,##0.00", decimalFormatSymbols);
		
		return decimalFormat;
	}
}
