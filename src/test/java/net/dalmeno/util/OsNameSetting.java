package net.dalmeno.util;

import java.util.function.Supplier;

/**
 * Test helper: runs a call while os.name names another system, then puts it back.
 */
public class OsNameSetting {

	public static <T> T with(String osName, Supplier<T> call) {
		String original = System.getProperty("os.name");
		System.setProperty("os.name", osName);
		try {
			return call.get();
		} finally {
			System.setProperty("os.name", original);
		}
	}
}
