/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package net.dalmeno.util;

public class ExcessiveLoopException extends Exception {
	public ExcessiveLoopException(String message) {
		super(message);
	}
}
