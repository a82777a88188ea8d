/*
 * Turns fraction text such as "3/4" into a double, a signed string or a rounded decimal string.
 * parseDouble passes text without a slash on to SmartParse, and parseSignedDouble builds on
 * parseDouble. parseToString splits and divides on its own and logs through DebugMode.
 */
package net.dalmeno.math;

import java.text.DecimalFormat;

import net.dalmeno.logging.DebugMode;
import net.dalmeno.util.TextTools;

public class FractionParser
{
	
	public static double parseDouble(String fraction) throws NumberFormatException
	{
		if(!fraction.contains("/"))
		{
			return SmartParse.parseDouble(fraction);
		}
		
		try
		{
			// En-dashes become hyphens, so "–1/2" parses as -0.5.
			fraction = fraction.replaceAll("–", "-");
			
			/*
			 * A leading "+" can mess up the double parse, so it's removed. This allows the fraction
			 * to begin with "+", "–", or "-".
			 */
			if(fraction.startsWith("+"))
			{
				fraction = fraction.substring(1);
			}
			
			// Only the first two parts are used, so "1/2/3" gives 0.5; a missing denominator or a
			// non-numeric part is rethrown as NumberFormatException.
			String[] fractionParts = fraction.split("/");
			
			Double numerator = Double.parseDouble(fractionParts[0]);
			Double denominator = Double.parseDouble(fractionParts[1]);
			
			// A zero denominator does not throw: "1/0" yields Infinity.
			return numerator / denominator;
		}
		catch(Exception e)
		{
			throw new NumberFormatException("Fraction \"" + fraction + "\" is not in a readable form.");
		}
	}
	
	
	public static String parseSignedDouble(String fraction, boolean useEnDashForMinus, boolean stripTrailingDecimals)
	{
		double parsedDouble = parseDouble(fraction);
		String outputString = parsedDouble + "";
		
		// A negative value with useEnDashForMinus has its hyphen replaced; a non-negative value
		// gets a leading plus, so "3/4" gives "+0.75".
		if(parsedDouble < 0 && useEnDashForMinus)
		{
			outputString = outputString.replace("-", "–");
		}
		else if(!outputString.startsWith("+") && !outputString.startsWith("–") && !outputString.startsWith("-"))
		{
			outputString = "+" + outputString;
		}
		
		if(stripTrailingDecimals)
		{
			outputString = TextTools.stripTrailingDecimals(outputString);
		}
		
		return outputString;
	}
	
	
	public static String parseToString(String fraction, int precision) throws NumberFormatException
	{
		DebugMode.print("Inputted Fraction: " + fraction);
		
		// An em-dash reads as zero; text without a slash, or with an en-dash, ends in
		// NumberFormatException here.
		if(fraction.equals("—"))
		{
			return "0";
		}
		
		try
		{
			String[] fractionParts = fraction.split("/");
			
			Double numerator = Double.parseDouble(fractionParts[0]);
			Double denominator = Double.parseDouble(fractionParts[1]);
			
			Double result = numerator / denominator;
			
			// Rounds to at most precision decimals and drops trailing zeros: with precision 2,
			// "2/3" gives "0.67" and "4/2" gives "2". The decimal separator follows the default locale.
			DecimalFormat decimalFormat = new DecimalFormat("#.##");
			decimalFormat.setMaximumFractionDigits(precision);
			
			DebugMode.print("Returning: " + decimalFormat.format(result));
			
			return decimalFormat.format(result);
		}
		catch(Exception e)
		{
			throw new NumberFormatException("Fraction is not in a readable form.");
		}
	}
	
}
