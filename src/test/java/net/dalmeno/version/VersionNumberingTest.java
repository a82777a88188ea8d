/*
 * Checks the ordering that VersionNumbering.compareVersion reports as -1, 0 or 1 for plain
 * numbered versions, versions with a beta suffix, and named preview releases.
 */
package net.dalmeno.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class VersionNumberingTest {

	@Test
	public void ordersNumberedVersions() {
		// Parts compare as numbers, so 9 is below 10 even though the string "1.9" sorts after
		// "1.10".
		assertEquals(-1, VersionNumbering.compareVersion("1.9", "1.10"));
		assertEquals(1, VersionNumbering.compareVersion("2.0", "1.10"));
		// Absent trailing parts count as zero, making "1.2" equal to "1.2.0".
		assertEquals(0, VersionNumbering.compareVersion("1.2", "1.2.0"));
		assertEquals(1, VersionNumbering.compareVersion("1.2.0.1", "1.2"));
		assertEquals(-1, VersionNumbering.compareVersion("1.2", "1.2.0.1"));
	}

	@Test
	public void betaSuffixComesBeforeItsRelease() {
		assertTrue(VersionNumbering.hasBetaSuffix("1.2b3"));
		assertFalse(VersionNumbering.hasBetaSuffix("1.2"));
		// A beta build comes before its own release, but a higher release such as 1.3b1 still
		// outranks 1.2.
		assertEquals(-1, VersionNumbering.compareVersion("1.2b3", "1.2"));
		assertEquals(1, VersionNumbering.compareVersion("1.2", "1.2b3"));
		assertEquals(-1, VersionNumbering.compareVersion("1.2b3", "1.2b4"));
		assertEquals(1, VersionNumbering.compareVersion("1.3b1", "1.2"));
	}

	@Test
	public void previewsComeBeforeNumbersAndInTheirListedOrder() {
		assertEquals(-1, VersionNumbering.compareVersion("Beta", "0.1"));
		assertEquals(1, VersionNumbering.compareVersion("0.1.1b2", "Beta"));
		// Named previews come before every number and rank by their listed order, not
		// alphabetically, so Backer Beta outranks Beta.
		assertEquals(-1, VersionNumbering.compareVersion("Beta 2", "Public Beta 1"));
		assertEquals(1, VersionNumbering.compareVersion("Backer Beta 1", "Beta 5"));
		assertEquals(-1, VersionNumbering.compareVersion("Backer Beta 3", "Backer Beta 10"));
	}
}
