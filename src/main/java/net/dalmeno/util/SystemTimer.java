package net.dalmeno.util;

public class SystemTimer {
	long startTime = 0;
	long stopTime = 0;
	
	/**
	 * Begins the timer.
	 */
	public void start() {
		startTime = System.nanoTime();
		stopTime = 0;
	}
	
	/**
	 * Stops the timer.
	 */
	public void stop() {
		stopTime = System.nanoTime();
	}
	
	/**
	 * Returns the elapsed time. This can be done during the timer for a rough
	 * time value, or after it's stopped for a more accurate time value (no time
	 * is spent doing elapsed calculation).
	 * @return The formatted elapsed time.
	 */
	public String elapsed() {
		// A stopTime of zero means the timer is still running, so this gives a live reading
		// against the current nanoTime.
		if (stopTime == 0) return TimeFormatter.formatNanoSeconds(System.nanoTime() - startTime);
		
		long elapsedTime = stopTime - startTime;
		return TimeFormatter.formatNanoSeconds(elapsedTime);
	}
	
	/**
	 * Clears timer to its initial state.
	 */
	public void clear() {
		startTime = 0;
		stopTime = 0;
	}
}
