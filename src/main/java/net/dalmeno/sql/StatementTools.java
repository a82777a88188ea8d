/*
 * Builds SQL fragments: a list of bracket-quoted column names, or a run of ? placeholders with one
 * per parameter. Each piece is joined by whatever TextTools.makeDelimiter returns for the text
 * built so far.
 */
package net.dalmeno.sql;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.dalmeno.util.TextTools;

public abstract class StatementTools {
	
	public static String toColumnStatement(List<String> columnNames) {
		String outputString = "";
		for (String columnName : columnNames) {
			outputString = outputString + TextTools.makeDelimiter(outputString) + "[" + columnName + "]";
		}
		return outputString;
	}
	
	public static String getParameterString(Collection<?> parameterizedItems) {
		String outputString = "";
		// Only the count matters: three items give three ? marks with delimiters between them, and
		// an empty collection gives an empty string.
		for (int i = 0; i < parameterizedItems.size(); i++) {
			outputString = outputString + TextTools.makeDelimiter(outputString) + "?";
		}
		return outputString;
	}
	
	public static String getParameterString(Object[] parameterizedItems) {
		return getParameterString(Arrays.asList(parameterizedItems));
	}
		
}
