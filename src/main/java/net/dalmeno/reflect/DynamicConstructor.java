/*
 * Builds an instance reflectively by matching a declared constructor, even a private one, to the
 * exact runtime classes of the arguments. A constructor declared with an interface, supertype or
 * primitive parameter will therefore not match.
 */
package net.dalmeno.reflect;

import java.lang.reflect.Constructor;

public abstract class DynamicConstructor {

	@SuppressWarnings("unchecked")
	public static <constructClass> constructClass construct(Class<constructClass> constructClass, Object... constructArguments) {
	 	try {
			Class<?>[] classTypes = new Class[constructArguments.length];
			for (int i = 0; i < constructArguments.length; i++) {
				// A null argument throws here, and like every failure it surfaces as
				// TypeNotPresentException.
				classTypes[i] = constructArguments[i].getClass();
			}			
			Constructor<?> constructor = constructClass.getDeclaredConstructor(classTypes);
			constructor.setAccessible(true); //Allow the creation of private instances
			return (constructClass)constructor.newInstance(constructArguments);
		} catch (Exception e) {
			throw new TypeNotPresentException(constructClass.getName(), e);
		}
	}
	
}
