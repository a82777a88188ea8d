package net.dalmeno.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SimpleDate extends GregorianCalendar {
	
	private static final long serialVersionUID = 1L;
	
	public SimpleDate() {
		super();
	}

	/**
	 * @param month The month, starting at 1 for January.
	 */
	public SimpleDate(int year, int month, int dayOfMonth) {
		// GregorianCalendar months are zero-based, so month 1 is passed as 0 and month 12 as 11.
		super(year, month - 1, dayOfMonth);
	}
	
	/**
	 * Returns the date in the default locale's medium date format.
	 */
	@Override
	public String toString() {
		// The output depends on the default locale and leaves out the time of day.
		DateFormat dateFormatter = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
		return dateFormatter.format(this.getTime());
	}
}
