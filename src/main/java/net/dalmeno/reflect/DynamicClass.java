/*
 * Looks up a class by fully qualified name; a failed lookup is reported and yields null.
 */
package net.dalmeno.reflect;

import net.dalmeno.logging.DebugMode;

public class DynamicClass {
	public static Class<?> find(String classPath) {
		try {
			return Class.forName(classPath);
		} catch (ClassNotFoundException e) {
			DebugMode.print("Could not find class at path " + classPath);
			e.printStackTrace();
			return null;
		}
	}
}
