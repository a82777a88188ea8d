package net.dalmeno.text;

/**
 * Gives string representations of numerical comparisons between two things of a
 * certain quantity or quality.
 *
 */
public enum QualitativeComparison {
	TIME ("older", "the same", "newer"),
	MAGNITUDE ("lesser", "equal", "greater"),
	LENGTH ("shorter", "equal", "longer"),
	SIZE ("smaller", "equal", "bigger");
	
	private String lesserTerm;
	private String greaterTerm;
	private String equalTerm;
	
	/**
	 * Arguments come in the order lesser, equal, greater, matching the constants above.
	 */
	private QualitativeComparison(String lesserTerm, String equalTerm, String greaterTerm) {
		this.lesserTerm = lesserTerm;
		this.greaterTerm = greaterTerm;
		this.equalTerm = equalTerm;
	}
	
	/**
	 * Takes a raw integer comparison, such as provided by compareTo(), and returns
	 * the qualitative translation (lesser/equal/greater) for this object.
	 * @param comparison The raw integer comparison.
	 * @return single string qualitative comparison (such as lesser, equal, greater, etc),
	 * based on whether the comparison integer is less than, precisely at, or greater
	 * than a comparison.
	 */
	public String qualify(int comparison) {
		// Only the sign counts, so any compareTo result works. On SIZE, qualify(-7) gives
		// "smaller", qualify(0) gives "equal" and qualify(42) gives "bigger".
		if (comparison >= 1) return greaterTerm;
		else if (comparison <= -1) return lesserTerm;
		return equalTerm;
	}
}
