/*
 * Covers a mix of utilities: a loop counter that throws at its threshold and can be reset, reading
 * zip entries to a string, and a date class. It also covers elapsed-time formatting that leaves
 * out units not reached, and reading and writing single keys of a properties file. The rest covers
 * detecting the platform from os.name, comparing one value against several, and finding the
 * calling class on the stack.
 */
package net.dalmeno.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class UtilTest {

	/**
	 * JUnit injects a fresh temporary directory for each test and deletes it afterwards.
	 */
	@TempDir
	Path folder;

	@Test
	public void loopCheckerThrowsOnReachingItsThreshold() throws Exception {
		// With a threshold of 3, the third call to countLoop throws; after reset the count starts
		// over, so the third call throws again.
		ExcessiveLoopChecker checker = new ExcessiveLoopChecker(3);
		checker.countLoop();
		checker.countLoop();
		assertThrows(ExcessiveLoopException.class, checker::countLoop);
		checker.reset();
		checker.countLoop();
		checker.countLoop();
		assertThrows(ExcessiveLoopException.class, checker::countLoop);
	}

	@Test
	public void readsZipEntriesByNameAndByEntry() throws Exception {
		File zip = folder.resolve("cards.zip").toFile();
		// Writes an archive with one entry, "deck/a.txt", holding "hello zip" in UTF-8; the stream
		// is closed before the archive is opened for reading.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("deck/a.txt"));
			out.write("hello zip".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}
		try (ZipFile file = new ZipFile(zip)) {
			assertEquals("hello zip", ZipTools.readToString(file, "deck/a.txt"));
			// Reading by name and by ZipEntry give the same text.
			assertEquals("hello zip", ZipTools.readToString(file, file.getEntry("deck/a.txt")));
			// A missing entry gives an IOException whose message names it.
			IOException missing = assertThrows(IOException.class, () -> ZipTools.readToString(file, "b.txt"));
			assertTrue(missing.getMessage().contains("b.txt"));
		}
		// A damaged entry fails instead of coming back as null.
		byte[] damaged = Files.readAllBytes(zip.toPath());
		// Inverts one byte of the written archive at a fixed offset past the entry name, so
		// reading that entry must now fail.
		damaged[30 + "deck/a.txt".length()] ^= (byte) 0xFF;
		Files.write(zip.toPath(), damaged);
		try (ZipFile file = new ZipFile(zip)) {
			assertThrows(IOException.class, () -> ZipTools.readToString(file, "deck/a.txt"));
		}
	}

	@Test
	public void datesAndTimesShowOnlyTheUnitsReached() throws Exception {
		// The month argument counts from 1, so 2 gives Calendar.FEBRUARY, whose value is 1; the
		// 29th is valid because 2024 is a leap year.
		SimpleDate date = new SimpleDate(2024, 2, 29);
		assertEquals(Calendar.FEBRUARY, date.get(Calendar.MONTH));
		assertTrue(date.toString().contains("29") && date.toString().contains("2024"));
		// 90061000 ms is 86400000 + 3600000 + 60000 + 1000, which is one each of day, hour, minute
		// and second.
		assertEquals("1 days, 1 hours, 1 min, 1.00 sec", TimeFormatter.formatMilliSeconds(90061000));
		// 61000 ms is under an hour, so days and hours are left out.
		assertEquals("1 min, 1.00 sec", TimeFormatter.formatMilliSeconds(61000));
		// 1059000000 ns is 1.059 s, shown as 1.05, so the third decimal is cut rather than
		// rounded.
		assertEquals("1.05 sec", TimeFormatter.formatNanoSeconds(1059000000L));
		SystemTimer timer = new SystemTimer();
		timer.start();
		Thread.sleep(20);
		timer.stop();
		// The 20 ms sleep must show as a non-zero time written as digits, a point, two digits and
		// " sec".
		assertTrue(timer.elapsed().matches("\\d+\\.\\d\\d sec") && !timer.elapsed().equals("0.00 sec"), timer.elapsed());
	}

	@Test
	public void readsAndWritesPropertiesFiles() throws Exception {
		File properties = folder.resolve("settings.properties").toFile();
		Files.write(properties.toPath(), "theme=dark\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("dark", PropertyTools.getProperty(properties, "theme"));
		// A key not in the file reads as null.
		assertNull(PropertyTools.getProperty(properties, "size"));
		// setProperty returns the previous value, null for a new key, and writes the file so that
		// later reads see the change.
		assertNull(PropertyTools.setProperty(properties, "size", "12"));
		assertEquals("dark", PropertyTools.setProperty(properties, "theme", "light"));
		assertEquals("12", PropertyTools.getProperty(properties, "size"));
		assertEquals("light", PropertyTools.getProperty(properties, "theme"));
		// A null key is refused for both reading and writing.
		assertThrows(IllegalArgumentException.class, () -> PropertyTools.getProperty(properties, null));
		assertThrows(IllegalArgumentException.class, () -> PropertyTools.setProperty(properties, null, "x"));
	}

	@Test
	public void platformFollowsTheOperatingSystemName() {
		// Each call runs with os.name set to the given name and then restored; "Mac OS X" maps to
		// OSX, and "SunOS", matching none of the three, maps to UNKNOWN.
		assertEquals(Platform.LINUX, OsNameSetting.with("Linux", Platform::getCurrentPlatform));
		assertEquals(Platform.OSX, OsNameSetting.with("Mac OS X", Platform::getCurrentPlatform));
		assertEquals(Platform.WINDOWS, OsNameSetting.with("Windows 11", Platform::getCurrentPlatform));
		assertEquals(Platform.UNKNOWN, OsNameSetting.with("SunOS", Platform::getCurrentPlatform));
		assertTrue(OsNameSetting.with("Windows 11", () -> Platform.currentPlatformIs(Platform.WINDOWS)));
		assertFalse(OsNameSetting.with("Windows 11", () -> Platform.currentPlatformIs(Platform.LINUX)));
	}

	@Test
	public void comparesAgainstAnyOrEveryValue() {
		assertTrue(CompareTools.equalsAny("b", "a", "b"));
		assertFalse(CompareTools.equalsAny("c", "a", "b"));
		// Two nulls compare equal, so a null among the candidates matches a null value.
		assertTrue(CompareTools.equalsAny(null, "a", null));
		assertTrue(CompareTools.equalsEvery("a", "a", "a"));
		assertFalse(CompareTools.equalsEvery("a", "a", "b"));
		assertTrue(CompareTools.equalsEvery(null, null, null));
		// An empty collection of candidates gives false.
		assertFalse(CompareTools.equalsEvery("a", Collections.<String>emptyList()));
	}

	/**
	 * The helper asks for the caller and passes its own class to be skipped, so the answer names
	 * the class that called the helper.
	 */
	private static class Helper {
		static String callerIgnoringHelper() {
			return MethodTools.getCallerClassName(Helper.class);
		}
	}

	@Test
	public void findsTheCallingClass() {
		// Called directly, the reported caller is this test class.
		assertEquals(UtilTest.class.getName(), MethodTools.getCallerClassName());
		assertEquals(UtilTest.class.getName(), Helper.callerIgnoringHelper());
		assertEquals("UtilTest", MethodTools.getCallerClassSimpleName());
		// The test expects true for UtilTest, whose method is running, and false for String.
		assertTrue(MethodTools.isAncestorClass(UtilTest.class));
		assertFalse(MethodTools.isAncestorClass(String.class));
	}
}
