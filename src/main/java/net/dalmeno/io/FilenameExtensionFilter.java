/*
 * Accepts file names ending in any of the configured extensions, and turns the same extensions
 * into zenity file-filter arguments.
 */
package net.dalmeno.io;

import java.io.File;
import java.io.FilenameFilter;

import net.dalmeno.util.TextTools;

public class FilenameExtensionFilter implements FilenameFilter
{
	private String[] extensions;
	
	public FilenameExtensionFilter(String extension)
	{
		extensions = new String[]{extension};
	}
	
	public FilenameExtensionFilter(String... extensions)
	{
		this.extensions = extensions;
	}
	
	@Override
	public boolean accept(File dir, String name)
	{
		for(String extension : extensions)
		{
			// This is a plain suffix test with no dot, so "png" also accepts "mypng".
			if(name.endsWith(extension))
			{
				return true;
			}
		}
		
		return false;
	}
	
	public String getZenityString()
	{
		// One extension gives a bare pattern; several give one labelled filter each, such as
		// --file-filter="*.jpg | *.jpg", joined with makeDelimiter.
		if(extensions.length == 1)
		{
			return "--file-filter=\"*." + extensions[0] + "\"";
		}
		
		String zenityString = "";
		
		for(String extension : extensions)
		{
			zenityString += TextTools.makeDelimiter(zenityString, " ") + "--file-filter=\"*." + extension + " | *." + extension + "\"";
		}
		
		return zenityString;
	}
	
	public String[] getExtensions()
	{
		return extensions;
	}
}
