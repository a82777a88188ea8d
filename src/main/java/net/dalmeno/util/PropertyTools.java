package net.dalmeno.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class PropertyTools {
	
	/**
	 * Gets the value for the key from the given properties file.
	 * @param propertiesFile The properties file to read.
	 * @param key The key to look up.
	 * @return The value, or null if the value does not exist.
	 * @throws IOException If the file cannot be read.
	 */
	public static String getProperty(File propertiesFile, String key) throws IOException {
		// Null keys are rejected first because Properties, being a Hashtable, cannot hold them.
		if (key == null) throw new IllegalArgumentException("Cannot get property with a key of null");
		Properties properties = new Properties();
		// The file must already exist, or FileNotFoundException is thrown.
		try (FileInputStream in = new FileInputStream(propertiesFile)) {
			properties.load(in);
		}
		// Values from load are always strings, so the cast holds; a missing key gives null.
		return (String)properties.get(key);
	}
	
	/**
	 * Sets a property key to an arbitrary string value. If the key already exists,
	 * the existing value is deleted and overwritten. 
	 * @param propertiesFile The properties file to update.
	 * @param key The key to set.
	 * @param value The new value.
	 * @return The previous value of the key, or null if the key did not exist.
	 * @throws IOException If the file cannot be read or written.
	 */
	public static String setProperty(File propertiesFile, String key, String value) throws IOException {
		// The file is read before writing, so it must already exist even when adding a new key.
		if (key == null) throw new IllegalArgumentException("Cannot set property with a key of null");
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(propertiesFile)) {
			properties.load(in);
		}
		// Opening the output stream truncates the file, so it must come after load.
		try (FileOutputStream out = new FileOutputStream(propertiesFile)) {
			String previousValue = (String)properties.setProperty(key, value);
			// The whole set is rewritten. Key order and the file's original comments are not kept, and
			// store still writes a timestamp comment line.
			properties.store(out, null);
			return previousValue;
		}
	}
}
