package net.dalmeno.math;

import java.util.Collection;
import java.util.HashSet;
import java.util.NoSuchElementException;

public enum LargeNumberAbbreviation
{
	/**
	 * BILLION is the largest power of 1000 an int can hold; multiplying it by 3 already exceeds
	 * Integer.MAX_VALUE.
	 */
	THOUSAND("K", 1000), 
	MILLION	("M", 1000000), 
	BILLION	("B", 1000000000); 
	
	private String abbreviation;
	private int value;
	
	private LargeNumberAbbreviation(String abbreviation, int value)
	{
		this.abbreviation = abbreviation;
		this.value = value;
	}
	
	public String getAbbreviation()
	{
		return abbreviation;
	}
	
	public int getValue()
	{
		return value;
	}
	
	
	/**
	 * Gets the literal numerical value of the provided abbreviation.
	 * 
	 * @param abbreviation A {@link String} abbreviation like "K" for thousand.
	 * @return An {@link Integer} value of the abbreviation, like 1000 for "K".
	 * @throws NoSuchElementException if a product value cannot be obtained from the supplied abbreviation
	 */
	public static int getValueOf(String abbreviation)
	{
		// Matching is exact and case-sensitive, so "k" is not recognized as THOUSAND.
		for(LargeNumberAbbreviation largeNumberAbbreviation : values())
		{
			if(largeNumberAbbreviation.getAbbreviation().equals(abbreviation))
			{
				return largeNumberAbbreviation.getValue();
			}
		}
		
		throw new NoSuchElementException("No abbreviation exists for \"" + abbreviation + "\"");
	}
	
	
	public static Collection<String> getAbbreviations()
	{
		// A new, unordered set is built on every call, so callers may modify it without affecting
		// the enum.
		HashSet<String> abbreviations = new HashSet<>();
		
		for(LargeNumberAbbreviation largeNumberAbbreviation : values())
		{
			abbreviations.add(largeNumberAbbreviation.getAbbreviation());
		}
		
		return abbreviations;
	}
}
