/*
 * Checks conversions between byte counts and size units, the choice of a readable unit, and the
 * text form of TaggedArgument.
 */
package net.dalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class FileSizeUnitTest {

	@Test
	public void convertsBytesAndNamesTheNaturalUnit() {
		// 1500 bytes at 1000 per kilobyte is 1.5, while 2048 bytes at 1024 per kibibyte is 2.0.
		assertEquals(1.5, FileSizeUnit.KILOBYTE.convert(1500));
		assertEquals(2.0, FileSizeUnit.KIBIBYTE.convert(2048L));
		assertEquals(1048576.0, FileSizeUnit.MEBIBYTE.toBytes(1));
		assertEquals(0.0015, FileSizeUnit.MEGABYTE.convert(1.5, FileSizeUnit.KILOBYTE), 1e-12);
		// 1536000 bytes is 1.536 MB, shown with two decimals as 1.54.
		assertEquals("1.54 MB", FileSizeUnit.toNaturalValue(1536000L));
		assertEquals(FileSizeUnit.GIGABYTE, FileSizeUnit.getNaturalUnit(5e9));
	}

	@Test
	public void smallAndHugeSizesKeepToTheEndsOfTheScale() {
		// Sizes below a kilobyte are still given in kB, here 999 rounded to 1. Sizes beyond the
		// largest unit stay in yottabytes.
		assertEquals("1 kB", FileSizeUnit.toNaturalValue(999));
		assertEquals(FileSizeUnit.YOTTABYTE, FileSizeUnit.getNaturalUnit(1e30));
	}

	@Test
	public void taggedArgumentNamesItsObjectTypeAndTag() {
		assertEquals("Object: 5 (Type: Integer), Tag: count", new TaggedArgument(5, "count").toString());
	}
}
