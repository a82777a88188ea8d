/*
 * Tests finding classes by name and building instances through a private constructor.
 */
package net.dalmeno.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class ReflectionTest {

	private static class Hidden {
		private String value;

		private Hidden(String value) {
			this.value = value;
		}
	}

	@Test
	public void findsClassesAndConstructsPrivateInstances() {
		assertEquals(Hidden.class, DynamicClass.find(Hidden.class.getName()));
		// The private constructor of the nested Hidden class is reached, and its field is read
		// back directly.
		assertEquals("secret", DynamicConstructor.construct(Hidden.class, "secret").value);
	}

	@Test
	public void unknownClassesAndConstructorsFail() {
		// An unknown class name gives null, not an exception.
		assertNull(DynamicClass.find("net.dalmeno.NoSuchClass"));
		// Integer has only an int constructor, which an Integer argument does not match.
		assertThrows(TypeNotPresentException.class, () -> DynamicConstructor.construct(Integer.class, 5));
	}
}
