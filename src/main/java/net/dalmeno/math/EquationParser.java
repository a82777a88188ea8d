package net.dalmeno.math;

import java.util.Vector;

import net.dalmeno.util.regex.RegexTools;

public abstract class EquationParser
{
	/**
	 * Parses a String equation with numbers and the operations +, -, *, /, and %.
	 * Performs no check for parentheses in the equation and will throw an exception
	 * with an invalid equation. An int is returned and division is integer division.
	 * The operations are applied strictly from left to right without regard to
	 * order of operations, so more advanced equations may be evaluated incorrectly.
	 * 
	 * @param equation The equation to parse.
	 */
	public static int parseInt(String equation)
	{
		// A leading "+" would be tokenized as an operator in the first slot, where evaluateNumber
		// cannot parse it.
		if(equation.startsWith("+"))
		{
			equation = equation.substring(1);
		}
		
		// Tokens are a decimal with a parenthesized factor, a number with an optional hyphen or
		// en-dash sign, or an operator; the loop below expects them to alternate number, operator,
		// number.
		Vector<String> equationPieces = RegexTools.getMatches(equation, "\\d*\\.\\d+\\(\\d+\\)|(-|\u2013)?\\d*\\.?\\d+|(\\+|-|\\*|/|%)");
		// An empty equation yields no tokens, so this get throws.
		int result = evaluateNumber(equationPieces.get(0));

		if(equationPieces.size() > 1)
		{
			// Steps two tokens at a time, reading an operator and then its operand; "10 / 3 * 2"
			// gives 10/3 = 3, then 3*2 = 6.
			for(int i = 1; i < equationPieces.size(); i+=2)
			{
				String piece = equationPieces.get(i);

				if(piece.equals("+"))
				{
					// A trailing operator with no number after it throws an index exception here.
					result += evaluateNumber(equationPieces.get(i + 1));
				}
				else if(piece.equals("-"))
				{
					result -= evaluateNumber(equationPieces.get(i + 1));
				}
				else if(piece.equals("*"))
				{
					result *= evaluateNumber(equationPieces.get(i + 1));
				}
				else if(piece.equals("/"))
				{
					// Integer division truncates toward zero, and a zero divisor throws
					// ArithmeticException.
					result /= evaluateNumber(equationPieces.get(i + 1));
				}
				else if(piece.equals("%"))
				{
					result %= evaluateNumber(equationPieces.get(i + 1));
				}
			}
		}

		return result;
	}

	
	public static String parseSignedInt(String equation)
	{
		return parseSignedInt(equation, false);
	}
	
	
	/**
	 * Parses the equation with {@link #parseInt} and then prepends the resulting
	 * number with either a minus sign or a plus sign.
	 * 
	 * @param equation The equation to parse.
	 * @param useEnDashForMinus Use an en-dash instead of a standard minus sign.
	 * @return A String representation of the parsed int with an attached sign.
	 */
	public static String parseSignedInt(String equation, boolean useEnDashForMinus)
	{
		int parsedInt = parseInt(equation);
		// Integer.toString never adds "+", so non-negative results always receive one below; 0
		// becomes "+0".
		String outputString = parsedInt + "";
		
		if(parsedInt < 0 && useEnDashForMinus)
		{
			outputString = outputString.replace("-", "–");
		}
		else if(!outputString.startsWith("+") && !outputString.startsWith("–") && !outputString.startsWith("-"))
		{
			outputString = "+" + outputString;
		}
		
		return outputString;
	}
	
	
	/**
	 * Accepts a single number in the form of a standard integer or a decimal. Makes
	 * no check for an invalid string. Additionally, this method converts decimals to
	 * ints using {@link Math#round}. Decimals are allowed to have exactly one pair
	 * of parenthesis, which tells the method to multiply the number inside the
	 * parentheses to the number outside the parentheses.
	 */
	private static int evaluateNumber(String numberPiece)
	{
		// ".5(7)" means 0.5 times 7 = 3.5, which rounds to 4.
		if(numberPiece.matches("\\d*\\.\\d+\\(\\d+\\)"))
		{
			String outerExpression = numberPiece.substring(0, numberPiece.indexOf("("));
			String innerExpression = numberPiece.substring(numberPiece.indexOf("(") + 1, numberPiece.lastIndexOf(")"));

			return (int) Math.round(SmartParse.parseDouble(outerExpression) * SmartParse.parseInt(innerExpression));
		}
		else if(numberPiece.contains("."))
		{
			return (int) Math.round(SmartParse.parseDouble(numberPiece));
		}
		else
		{
			return SmartParse.parseInt(numberPiece);
		}
	}
}
