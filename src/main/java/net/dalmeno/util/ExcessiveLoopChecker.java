package net.dalmeno.util;

/**
 * This is a stop-gap solution to avoid infinite loops. It has no intrinsic
 * value beyond identifying infinite loops.
 * Example:<br/>
 * <pre>
 * ExcessiveLoopChecker excessiveLoopChecker = new ExcessiveLoopChecker(500000);
 * while (notMyMonster()) {<ul>
 * 	try {<ul>
 * 		excessiveLoopChecker.countLoop();</ul>
 * 	} catch (ExcessiveLoopException e) {<ul>
 * 		System.out.println(e);
 * 		e.printStackTrace();
 * 		System.exit(1);</ul>
 * 	}
 * 	doMyooloopStuff();</ul>
 * }</pre>
 *
 */
public class ExcessiveLoopChecker {
	private int loopCount = 0; //loops counted so far
	private int excessiveLoopThreshold; //threshold for excessive loops
	
	/**
	 * Constructs a new ExcessiveLoopChecker with the given maximum loop count.
	 * @param excessiveLoopThreshold The maximum number of loops allowed before
	 * throwing an ExcessiveLoopException.
	 */
	public ExcessiveLoopChecker(int excessiveLoopThreshold) {
		// The threshold is not checked, so zero or a negative value makes the first countLoop call
		// throw.
		this.excessiveLoopThreshold = excessiveLoopThreshold;
	}
	
	/**
	 * This method needs to be called every single time through the loop that you
	 * want to watch.
	 * @throws ExcessiveLoopException If the loop threshold is reached/surpassed.
	 */
	public void countLoop() throws ExcessiveLoopException {
		loopCount++;
		// Throws on reaching the threshold, not on passing it. With a threshold of 3, the third
		// call throws, so the loop body runs twice.
		if (loopCount >= excessiveLoopThreshold) {
			throw new ExcessiveLoopException("Reached excessive loop threshold of " + excessiveLoopThreshold);
		}
	}
	
	public void reset() {
		// Lets one checker guard successive loops; the threshold stays the same.
		this.loopCount = 0;
	}
}
