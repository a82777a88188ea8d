/*
 * Checks that JSONTools.determineClass reports the Java type of each value in a parsed object and
 * throws JSONException for an absent key.
 */
package org.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class JSONToolsTest {

	@Test
	public void determinesTheClassOfEachValue() {
		JSONObject json = new JSONObject("{\"o\": {}, \"a\": [1], \"b\": true, \"i\": 3, \"d\": 2.5, \"l\": 12345678901, \"s\": \"text\"}");
		assertEquals(JSONObject.class, JSONTools.determineClass(json, "o"));
		assertEquals(JSONArray.class, JSONTools.determineClass(json, "a"));
		assertEquals(Boolean.class, JSONTools.determineClass(json, "b"));
		assertEquals(Integer.class, JSONTools.determineClass(json, "i"));
		// A fractional number such as 2.5 maps to Double.
		assertEquals(Double.class, JSONTools.determineClass(json, "d"));
		// 12345678901 is beyond the int range, so it reports Long while 3 stays Integer.
		assertEquals(Long.class, JSONTools.determineClass(json, "l"));
		assertEquals(String.class, JSONTools.determineClass(json, "s"));
		assertThrows(JSONException.class, () -> JSONTools.determineClass(json, "missing"));
	}
}
