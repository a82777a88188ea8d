package net.dalmeno.util.regex;

/**
 * This class identifies several regular expressions commonly used in Strings,
 * so that each one doesn't need to be separately defined. Further, using this
 * class when defining regular expressions ensures that they are consistent
 * throughout.
 * 
 * @see RegexIterator
 * 
 * @see RegexConstant
 */
public enum RegexConstants implements RegexConstant {

	/** A single letter, i.e. <code>[a-zA-Z]</code> or other PC-keyboard letter. */
	LETTERS(RegexTools.buildOrRegex(new Object[] { "[A-Z]", "[a-z]", "¤", "ö", "Ã", "Å", "Ä", "Ü", "Ö" })),
	/** A single digit character, i.e. <code>[0-9]</code>. */
	DIGITS("\\d"),
	/** An alpha-numeric character: a {@link #LETTERS} or a {@link #DIGITS} match. */
	ALPHANUMERIC(LETTERS + "|" + DIGITS),
	/** An integer is one or more digits with no preceding minus sign. */
	INTEGER(DIGITS + "+"),
	/** A {@code double} is zero or more digits, a decimal point, and one or more digits. */
	DOUBLE(DIGITS + "*\\." + DIGITS + "+"),
	/** A single character of a word, i.e. a letter, an apostrophe or a hyphen. */
	WORD_PART(RegexTools.buildOrRegex(new Object[] { LETTERS, "'", "’", "-" })),
	/**
	 * A single character of a phrase, i.e. a {@link #WORD_PART} or a space.
	 */
	PHRASE_PART(RegexTools.buildOrRegex(new Object[] { WORD_PART, " " })),
	/** An alphanumeric {@link #PHRASE_PART}. */
	ALPHANUMERIC_PHRASE_PART(RegexTools.buildOrRegex(new Object[] { WORD_PART, DIGITS, " " })),
	/** A single {@link #WORD_PART} or a parenthesis. */
	PAREN_WORD_PART(RegexTools.buildOrRegex(new Object[] { WORD_PART, "(", ")" })),
	/** A single {@link #PHRASE_PART} or a parenthesis. */
	PAREN_PHRASE_PART(RegexTools.buildOrRegex(new Object[] { PHRASE_PART, "(", ")" })),
	/** One or more {@link #WORD_PART}s. */
	WORD("(" + WORD_PART + ")+"),
	/** One or more {@link #ALPHANUMERIC_PHRASE_PART}s. */
	ALPHANUMERIC_PHRASE("(" + ALPHANUMERIC_PHRASE_PART + ")+"),
	/** One or more {@link #PHRASE_PART}s. */
	PHRASE("(" + PHRASE_PART + ")+"),
	/** One or more {@link #PAREN_WORD_PART}s. */
	PAREN_WORD("(" + PAREN_WORD_PART + ")+"),
	/** One or more {@link #PAREN_PHRASE_PART}s enclosed in parentheses. */
	PAREN_PHRASE("\\((" + PAREN_PHRASE_PART + ")+\\)"),
	/** The basic operators: +, -, *, and / */
	BASIC_OPERATORS("(" + RegexTools.buildOrRegex(new Object[] { "+", "-", "*", "/" }) + ")"),
	/** An IP address in dotted decimal form. */
	IP_ADDRESS("\\d+\\.\\d+\\.\\d+\\.\\d+");

	/**
	 * Constants built from other constants get this text through toString, so each one holds a
	 * complete regular expression and never a constant name.
	 */
	private String regex;

	private RegexConstants(String regex) {
		this.regex = regex;
	}

	@Override
	public String getRegex() {
		return this.regex;
	}

	/**
	 * The reserved characters of the Java Pattern API: () $ ^ ? = < > + * [ ]
	 * .
	 */
	public static final String RESERVED = "()$^?=<>+*[].";

	/**
	 * Returns the regex rather than the constant name, which lets constants be joined by plain
	 * string concatenation, e.g. INTEGER becomes "\\d+" from DIGITS + "+". buildOrRegex depends on
	 * this too when given RegexConstants elements.
	 */
	@Override
	public String toString() {
		return this.regex;
	}

}
