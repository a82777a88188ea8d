package net.dalmeno.version;

import net.dalmeno.util.TextTools;
import net.dalmeno.util.regex.RegexTools;

/**
 * This class is for methods dealing with version numbers.
 */
public class VersionNumbering {
	/**
	 * The position in this array is the order of preview releases; a lower index sorts as earlier
	 * in compareVersion.
	 */
	private static final String[] previewVersions = { "Beta", "Backer Beta", "Public Beta" };

	/**
	 * ASSUME: The user is trying to update from one version to newVersion.
	 * 
	 * @param version
	 *            the current version to compare
	 * @param newVersion
	 *            the new version to compare
	 * @return {@code 0} if they are the same version, {@code 1} if version 1 is a later version than version 2, {@code -1} if
	 *         version 1 is before version 2
	 */
	public static int compareVersion(String version, String newVersion) {

		// Check simple equality
		if (version.equals(newVersion)) {
			return 0;
		}

		// Check Beta/Backer Beta/Public Beta
		if (Character.isLetter(version.charAt(0)) && !Character.isLetter(newVersion.charAt(0)))
		// Example a "Beta" is less than versions starting with numbers
		{
			// A version starting with a letter is a preview and sorts before any numbered version.
			// Both strings must be non-empty, because charAt(0) is read.
			return -1;
		} else if (!Character.isLetter(version.charAt(0)) && Character.isLetter(newVersion.charAt(0))) // e.g. 0.1.1b2 > "Beta"
		{
			return 1;
		} else if (Character.isLetter(version.charAt(0)) && Character.isLetter(newVersion.charAt(0))) // If both strings start
																										// with letters
		{
			// Check if they are both equal to the same preview version
			// along with the preview build number
			for (Integer i = 0; i < previewVersions.length; i++) {
				// When both strings have the same preview name followed by a build number, the
				// build numbers are compared as versions, e.g. "Beta 3" against "Beta 10" compares
				// "3" with "10" and gives -1.
				if (version.matches(previewVersions[i] + " \\d+") && newVersion.matches(previewVersions[i] + " \\d+")) {
					// Both equal to previewVersion; compare build numbers
					String versionPreviewBuild = TextTools.extractAfter(version, previewVersions[i] + " ");
					String newVersionPreviewBuild = TextTools.extractAfter(newVersion, previewVersions[i] + " ");

					return VersionNumbering.compareVersion(versionPreviewBuild, newVersionPreviewBuild);
				} else {
					// Otherwise order by the position of the preview versions they start with
					for (Integer j = 0; j < previewVersions.length; j++) {
						if (version.startsWith(previewVersions[i]) && newVersion.startsWith(previewVersions[j])) {
							// Otherwise the positions of the two preview names are compared, e.g.
							// "Beta 2" against "Public Beta 1" gives 0 compared with 2, which is
							// -1.
							return i.compareTo(j);
						}
					}
				}
			}

			// Reached when no listed preview name prefixes both strings.
			return 0;

		} else {

			// Get the version pieces
			String[] versionPieces = version.split("\\.");
			String[] newVersionPieces = newVersion.split("\\.");

			String versionBetaNumber = null;
			// The beta build is split off the last piece, e.g. "1.2.3b4" leaves pieces 1, 2 and 3
			// and the beta number "4".
			if (VersionNumbering.hasBetaSuffix(version)) {
				int lastElement = versionPieces.length - 1;
				versionBetaNumber = TextTools.extractAfter(versionPieces[lastElement], "b");
				versionPieces[lastElement] = TextTools.extractBefore(versionPieces[lastElement], "b");
			}

			String newVersionBetaNumber = null;
			if (VersionNumbering.hasBetaSuffix(newVersion)) {
				int lastElement = newVersionPieces.length - 1;
				newVersionBetaNumber = TextTools.extractAfter(newVersionPieces[lastElement], "b");
				newVersionPieces[lastElement] = TextTools.extractBefore(newVersionPieces[lastElement], "b");
			}

			// Loop through versions checking for higher versions
			int comparison = 0;
			for (int i = 0; i < Math.min(versionPieces.length, newVersionPieces.length); i++) {
				// Pieces are compared as integers, so "1.10" is later than "1.9". A non-numeric
				// piece throws NumberFormatException.
				Integer versionNumberPart = Integer.parseInt(versionPieces[i]);
				Integer newVersionNumberPart = Integer.parseInt(newVersionPieces[i]);

				comparison = versionNumberPart.compareTo(newVersionNumberPart);
				if (comparison != 0) {
					return comparison;
				}
			}

			// If versions are still equal, check if one has more parts like
			// x.x.x vs x.x.x.d
			if (versionPieces.length > newVersionPieces.length) {
				for (int i = newVersionPieces.length; i < versionPieces.length; i++) {
					if (Integer.parseInt(versionPieces[i]) != 0) {
						return 1;
					}
				}
			}

			if (versionPieces.length < newVersionPieces.length) {
				for (int i = versionPieces.length; i < newVersionPieces.length; i++) {
					if (Integer.parseInt(newVersionPieces[i]) != 0) {
						return -1;
					}
				}
			}

			// Same formatting now let's get to compare beta numbers
			if (versionBetaNumber != null && newVersionBetaNumber != null) {
				return Integer.valueOf(versionBetaNumber).compareTo(Integer.valueOf(newVersionBetaNumber));
			} else if (versionBetaNumber != null) {
				return -1;
			} else if (newVersionBetaNumber != null) {
				return 1;
			}
		}

		return 0;
	}

	/**
	 * Determines whether the version has a (beta) suffix.
	 * 
	 * @param version
	 *            the version name to test
	 * 
	 * @return whether the given version number has the suffix {@code "b\\d+"}
	 */
	public static boolean hasBetaSuffix(String version) {
		return RegexTools.endsWith(version, "b\\d+");
	}
}
