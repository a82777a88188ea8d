package net.dalmeno.util;

import net.dalmeno.namedObjects.ImmutableNameable;

public enum Platform implements ImmutableNameable {
	OSX("OS X"), WINDOWS("Windows"), LINUX("Linux"), UNKNOWN("Unknown");
	
	private String name;
	
	private Platform(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the human readable name of the platform.
	 * @return The platform's name.
	 */
	@Override public String getName() {
		return this.name;
	}
	
	@Override public String toString() {
		return this.name;
	}
	
	/**
	 * Returns the current platform.
	 */
	public static Platform getCurrentPlatform() {
		// Order matters: any name containing "nix" or "nux" counts as Linux before the "OS X" and
		// "Windows" tests run. Anything unmatched is UNKNOWN.
		String os = System.getProperty("os.name");
		if (os.indexOf("nix") != -1 || os.indexOf("nux") != -1) {
			return LINUX;
		} else if (os.contains("OS X")) {
			return OSX;
		} else if (os.startsWith("Windows")) {
			return WINDOWS;
		} else {
			return UNKNOWN;
		}
	}

	/**
	 * Returns true if the current platform is the supplied platform.
	 * @param platform The platform to check.
	 */
	public static boolean currentPlatformIs(Platform platform) {
		// Re-reads os.name on every call. Identity comparison works because enum constants are
		// singletons.
		return Platform.getCurrentPlatform() == platform;
	}
}
