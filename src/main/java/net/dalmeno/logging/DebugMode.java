package net.dalmeno.logging;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

public abstract class DebugMode
{
	/**
	 * Console output is on by default; file logging must be turned on separately and only takes
	 * effect while debugMode is true.
	 */
	public static boolean debugMode = true;
	public static boolean logToFile = false;
	/**
	 * The log sits on the user's desktop and is shared by every run, since the writer below
	 * appends.
	 */
	private static String logLocation = System.getProperty("user.home") + "/Desktop/Wild Card Creator.log";
	private static PrintWriter logWriter;

	
	/**
	 * Initiates {@link PrintWriter} for writing to a log file.
	 */
	public static void initiateLogWriter()
	{
		try
		{
			File logFile = new File(logLocation);
			if(logFile.exists())
			{
				logFile.createNewFile();
			}
			
			// Append mode keeps earlier runs' lines; the BufferedWriter is why print flushes after
			// every line.
			logWriter = new PrintWriter(new BufferedWriter(new FileWriter(logLocation, true)));
		}
		catch(IOException e)
		{
			// The error console, since print would try to open the log again and never return
			error("Could not initiate log writer at " + logLocation);
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Prints a line with the String representation of the given {@link Object}.
	 * Also writes the line to the log file if logging is turned on.
	 * 
	 * @param o The {@link Object} whose String representation will be printed.
	 */
	@SuppressWarnings("all")
	public static void print(Object o)
	{
		try
		{
			if(debugMode)
			{
				System.out.println(o);
				
				if(logToFile)
				{
					// The writer is opened lazily on the first logged line, so nothing is created
					// while logToFile stays false.
					if(logWriter == null)
					{
						initiateLogWriter();
					}
					
					logWriter.println(o);
					logWriter.flush();
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("Cannot print requested debug line: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Prints an array of {@link Object}s.
	 * 
	 * @param o The array of {@link Object}s to print.
	 */
	@SuppressWarnings("all")
	public static void print(Object[] o)
	{
		print(Arrays.asList(o));
	}
	
	
	/**
	 * Prints an {@link Object} but without a new line character.
	 * 
	 * @param o The {@link Object} whose String representation will be printed (no line).
	 */
	@SuppressWarnings("all")
	public static void printPartial(Object o)
	{
		try
		{
			if(debugMode)
			{
				System.out.print(o);
				
				if(logToFile)
				{
					if(logWriter == null)
					{
						initiateLogWriter();
					}
					
					// Partial text is not flushed here; it reaches the file when a later print
					// flushes the shared writer.
					logWriter.print(o.toString());
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("Cannot partially print requested debug line: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Prints any {@link Object} that wasn't meant to be present in the running program.
	 * This should almost never be used except for the most low-level development or some
	 * emergency debug printing. It should never be called by a final release and should
	 * always be accompanied by an "//FIXME" comment. The alias serves as a visual alert
	 * of code meant for development purposes only. Otherwise, always use {@link #print}.
	 * 
	 * @param o The {@link Object} to print.
	 */
	@SuppressWarnings("all")
	public static void temp(Object o)
	{
		print(o);
	}
	
	
	/**
	 * Prints any {@link Object} that wasn't meant to be present in the running program.
	 * This should almost never be used except for the most low-level development or some
	 * emergency debug printing. It should never be called by a final release and should
	 * always be accompanied by an "//FIXME" comment. The alias serves as a visual alert
	 * of code meant for development purposes only. Otherwise, always use {@link #print}.
	 * 
	 * @param o The array of {@link Object}s to print.
	 */
	@SuppressWarnings("all")
	public static void temp(Object[] o)
	{
		print(Arrays.asList(o));
	}
	
	
	/**
	 * Prints an {@link Object} to the error console.
	 * 
	 * @param o The {@link Object} whose String representation to print.
	 */
	@SuppressWarnings("all")
	public static void error(Object o)
	{
		try
		{
			if(debugMode)
			{
				System.err.println(o);
			}
		}
		catch(Exception e)
		{
			System.out.println("Cannot print requested debug error line: " + e.getMessage());
			e.printStackTrace();
		}
	}
}
