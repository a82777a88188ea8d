package net.dalmeno.math;

public abstract class SafeNumberConverter
{
	public static int toInt(double number)
	{
		/*
		 * Check to see if the inputted value has anyplace after the decimal point. If it does,
		 * it cannot be converted to an int without changing it.
		 */
		if(number % 1 != 0)
		{
			throw new IllegalArgumentException(number + " cannot be cast to int without changing its value.");
		}
		
		// Math.round returns a long, so this calls the long overload rather than recursing; a
		// large whole double such as 1e20 is rejected there by the range check.
		return toInt(Math.round(number));
	}
	
	
	/**
	 * Safely casts a long to an int by verifying its value is inside the range of an int before
	 * casting so that the long number's value will not change.
	 * 
	 * @param number The long number to convert to type int.
	 * @return The number converted to type int.
	 * @throws IllegalArgumentException if the provided long number is outside the range of an int
	 */
	public static int toInt(long number)
	{
		/*
		 * Check to see if the inputed value will fit into an integer. If it doesn't,
		 * it cannot be converted to an int without changing it.
		 */
		if(number < Integer.MIN_VALUE || number > Integer.MAX_VALUE)
		{
			throw new IllegalArgumentException(number + " cannot be cast to int without changing its value.");
		}
		
		return (int) number;
	}
}
