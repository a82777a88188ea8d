package net.dalmeno.util;

import java.util.Vector;

public class MethodTools {
	
	/**
	 * Attempts to find the calling class simple name, by walking the stack and finding
	 * eliminating all java.lang.Thread elements and any elements that are instances of
	 * the given ignore classes. The first class after that is returned.
	 * @param ignoreClasses Any other classes to ignore when walking the stack.
	 * @see getCallerClassName
	 * @return The simple name of the first matched class.
	 */
	public static String getCallerClassSimpleName(Class<?> ... ignoreClasses) {
		return TextTools.extractAfterLast(getCallerClassName(ignoreClasses), ".");
	}
	
	/**
	 * Attempts to find the calling class, by walking the stack and finding
	 * eliminating all java.lang.Thread elements and any elements that are instances of
	 * the given ignore classes. The first class after that is returned.
	 * @param ignoreClasses Any other classes to ignore when walking the stack.
	 * @return The name of the first matched class.
	 */
	public static String getCallerClassName(Class<?> ... ignoreClasses) {
		// Thread frames and this class's own frames are passed over, so helper frames never count
		// as the caller.
		final StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
		for (int i=1; i<stElements.length; i++) {
	        StackTraceElement ste = stElements[i];
	        Vector<String> ignoreClassNames = new Vector<String>();
	        for (Class<?> ignoreClass : ignoreClasses) {
	        	ignoreClassNames.add(ignoreClass.getName());
	        }
	        // The first frame belonging to neither Thread, MethodTools nor an ignore class is
	        // reported.
	        if (!TextTools.containsAny(ste.getClassName(), "java.lang.Thread", MethodTools.class.getName()) &&
	        		!TextTools.containsAny(ste.getClassName(), ignoreClassNames.toArray(new String[0])) ) {
	            return ste.getClassName();
	        }
	    }
	    // Reached only when every frame was filtered out.
	    return null;
	}
	
	/**
	 * Returns true if there is any ancestor class in the current calling ancestral heirarchy.
	 * @param possibleClass The class to find. Can be the Class of the calling method.
	 */
	public static boolean isAncestorClass(Class<?> possibleClass) {
		final StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
		for (StackTraceElement ste : stElements) {
			// Names must match exactly. This method's own frame is on the stack, so
			// MethodTools.class always returns true, and a null class always returns false.
			if (possibleClass != null && ste.getClassName().equals(possibleClass.getName())) {
				return true;
			}
		}
		return false;
	}
}
