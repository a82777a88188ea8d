/*
 * Pairs the words Half through Quintuple with their numeric factors and resolves a word to its
 * factor, ignoring case.
 */
package net.dalmeno.math;

import java.util.NoSuchElementException;

import net.dalmeno.namedObjects.ImmutableNameable;

public enum DescriptiveMultiplierTerm implements ImmutableNameable
{
	HALF	("Half"		, 0.5), 
	DOUBLE	("Double"	, 2.0), 
	TRIPLE	("Triple"	, 3.0), 
	QUADRUPLE("Quadruple", 4.0), 
	QUINTUPLE("Quintuple", 5.0); 
	
	private String name;
	private double multiplier;
	
	
	private DescriptiveMultiplierTerm(String name, double multiplier)
	{
		this.name = name;
		this.multiplier = multiplier;
	}
	
	
	@Override
	public String getName()
	{
		return name;
	}
	
	public double getMultiplier()
	{
		return multiplier;
	}
	
	
	/**
	 * Tries the lookup and treats NoSuchElementException as false; a null word still throws,
	 * because the lookup lowercases it.
	 */
	public static boolean isDescriptiveMultiplier(String s)
	{
		try
		{
			stringToMultiplier(s);
			return true;
		}
		catch(NoSuchElementException e)
		{
			return false;
		}
	}
	
	public static double stringToMultiplier(String s)
	{
		for(DescriptiveMultiplierTerm term : values())
		{
			// Both sides are lowercased, so "DOUBLE" and "double" both give 2.0; when none of the
			// five terms match, the method throws.
			if(term.getName().toLowerCase().equals(s.toLowerCase()))
			{
				return term.getMultiplier();
			}
		}
		
		throw new NoSuchElementException("No " + DescriptiveMultiplierTerm.class.getSimpleName() + " exists by the name of \"" + s + "\"");
	}
}
