/*
 * Enum of singular and plural, each printing a fixed capitalized label.
 */
package net.dalmeno.text;

/**
 * Simple singular/plural choice for grammar.
 *
 */
public enum GrammaticalNumber {
	SINGULAR("Singular"), PLURAL("Plural");
	
	private String toStringValue;
	
	private GrammaticalNumber(String toStringValue) {
		this.toStringValue = toStringValue;
	}
	
	/**
	 * Returns that label instead of the uppercase constant name.
	 */
	@Override public String toString() {
		return this.toStringValue;
	}
}
