package org.json;

/**
 * The {@code JSONTools} class is used to extend the JSON library functionality
 * beyond those supplied by JSON.org.
 */
public abstract class JSONTools {

	/**
	 * Determines the class type of the value stored in a JSONObject
	 * 
	 * @param jsonObject
	 *            The JSONObject to search
	 * @param key
	 *            the key that corresponds to the desired value
	 * @return the class type of the object that is stored in the JSONObject with the given key
	 * @throws JSONException
	 *             if the key is not found
	 */
	public static Class<?> determineClass(JSONObject jsonObject, String key) throws JSONException {
		// get throws JSONException for a missing key, so the probes below run only for keys that
		// are present.
		jsonObject.get(key);
		try {
			// The probes run in a fixed order, and the first getter that does not throw decides
			// the result. Reordering them changes the reported class for values that several
			// getters accept. A number is an Integer or a Long only when it is whole and fits.
			jsonObject.getJSONObject(key);
			return JSONObject.class;
		} catch (JSONException e) {
			// Do nothing
		}
		try {
			jsonObject.getJSONArray(key);
			return JSONArray.class;
		} catch (JSONException e) {
			// Do nothing
		}
		try {
			jsonObject.getBoolean(key);
			return Boolean.class;
		} catch (JSONException e) {
			// Do nothing
		}
		try {
			jsonObject.getBigDecimal(key).intValueExact();
			return Integer.class;
		} catch (JSONException | ArithmeticException e) {
			// Do nothing
		}
		try {
			jsonObject.getBigDecimal(key).longValueExact();
			return Long.class;
		} catch (JSONException | ArithmeticException e) {
			// Do nothing
		}
		try {
			jsonObject.getDouble(key);
			return Double.class;
		} catch (JSONException e) {
			// Do nothing
		}
		try {
			jsonObject.getString(key);
			return String.class;
		} catch (JSONException e) {
			// Set generic condition
		}

		// Returned when none of the typed getters accepts the value.
		return Object.class;
	}
	
}
