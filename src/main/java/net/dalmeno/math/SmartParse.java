package net.dalmeno.math;

public class SmartParse
{

	/**
	 * The em dash means zero, and fractions are refused with IllegalStateException, not
	 * NumberFormatException.
	 */
	public static Integer parseInt(String s)
	{
		if(s.equals("—"))
		{
			return 0;
		}
		else if(s.contains("/"))
		{
			throw new IllegalStateException("Tried to parse the fraction " + s + " as an integer.");
		}
		
		return Integer.parseInt(fixSigns(s));
	}
	
	
	/**
	 * Fractions are handed to FractionParser, which does not come back here because its input
	 * still contains a slash.
	 */
	public static Double parseDouble(String s)
	{
		if(s.equals("—"))
		{
			return 0.0;
		}
		else if(s.contains("/"))
		{
			return FractionParser.parseDouble(fixSigns(s));
		}
		
		return Double.parseDouble(fixSigns(s));
	}
	
	
	private static String fixSigns(String s)
	{
		// Every "+" is removed, not only a leading one, and en dashes become hyphens, so "–3"
		// parses as -3.
		s = s.replace("+", "");
		s = s.replace("–", "-");
		
		return s;
	}
	
	
	public static boolean canParseInt(String s)
	{
		try
		{
			parseInt(s);
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	
	public static boolean canParseDouble(String s)
	{
		try
		{
			parseDouble(s);
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	
	/**
	 * Converts the Integer to a String with a leading + sign if the Integer is zero
	 * or greater or a leading en-dash if it is less than zero.
	 * 
	 * @param number The Integer to convert to a String.
	 */
	public static String parseSignedInt(Integer number)
	{
		if(number < 0)
		{
			return "–" + (-number);
		}
		else
		{
			return "+" + number;
		}
	}
	
	
	/**
	 * Converts the Double to a String with a leading + sign if the Double is zero
	 * or greater or a leading en-dash if it is less than zero.
	 * 
	 * @param number The Double to convert to a String.
	 */
	public static String parseSignedDouble(Double number)
	{
		if(number < 0)
		{
			return "–" + (-number);
		}
		else
		{
			return "+" + number;
		}
	}
	
	
	/**
	 * Checks to see if the Double is a whole number; if it is, it is converted to a
	 * String without the ".0" ending. Then, returns that String with a leading + sign
	 * if the Double is zero or greater or a leading en-dash if it is less than zero.
	 * 
	 * @param number The Double to convert to a String.
	 */
	public static String parseSignedDoubleAndTryIntRound(Double number)
	{
		// Whole values drop ".0", so 3.0 gives "+3" and -2.5 gives "–2.5".
		String numberString = number % 1 == 0 ? Math.round(number) + "" : number + "";
		
		if(number < 0)
		{
			// numberString already starts with "-", which the en-dash replaces
			return "–" + numberString.substring(1);
		}
		else
		{
			return "+" + numberString;
		}
	}
	
}
