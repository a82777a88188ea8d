/*
 * Tests DebugMode's console output and its log file. Tests replace System.out and System.err with
 * in-memory streams. restore puts both streams back and resets the static flags to debug on and
 * file logging off, because that state is shared by every test. The log tests point DebugMode's
 * private log location into a temporary folder by reflection and clear its writer afterwards.
 */
package net.dalmeno.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DebugModeTest {

	/**
	 * Captured when the test instance is created, before any test replaces the streams.
	 */
	private final PrintStream originalOut = System.out;
	private final PrintStream originalErr = System.err;

	@AfterEach
	public void restore() {
		System.setOut(originalOut);
		System.setErr(originalErr);
		DebugMode.debugMode = true;
		DebugMode.logToFile = false;
	}

	private static ByteArrayOutputStream capture(boolean errorStream) {
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush is on, so each println reaches the buffer at once.
		PrintStream stream = new PrintStream(captured, true);
		if (errorStream) System.setErr(stream);
		else System.setOut(stream);
		return captured;
	}

	@Test
	public void printsOnlyWhileDebugModeIsOn() {
		ByteArrayOutputStream out = capture(false);
		ByteArrayOutputStream err = capture(true);
		// printPartial writes no line end, so "a" and "b" share one line. temp prints the array's
		// contents as "[1, 2]", and error goes to the error stream.
		DebugMode.printPartial("a");
		DebugMode.print("b");
		DebugMode.temp(new Object[] { 1, 2 });
		DebugMode.error("oops");
		DebugMode.debugMode = false;
		// With debug mode off, neither print nor error writes anything.
		DebugMode.print("hidden");
		DebugMode.error("hidden");
		assertEquals("ab" + System.lineSeparator() + "[1, 2]" + System.lineSeparator(), out.toString());
		assertEquals("oops" + System.lineSeparator(), err.toString());
	}

	/**
	 * The log's place is fixed on the user's desktop; the test points it into its own folder.
	 */
	private static void printWithTheLogAt(Path log, Runnable prints) throws Exception {
		// Both fields are private and static, so they are read and set with a null instance.
		Field location = DebugMode.class.getDeclaredField("logLocation");
		location.setAccessible(true);
		Field writer = DebugMode.class.getDeclaredField("logWriter");
		writer.setAccessible(true);
		Object originalLocation = location.get(null);
		location.set(null, log.toString());
		try {
			DebugMode.logToFile = true;
			prints.run();
		} finally {
			location.set(null, originalLocation);
			// Setting the writer to null drops the one opened on the test's file, so later logging
			// cannot reuse it.
			writer.set(null, null);
		}
	}

	@Test
	public void logsPrintedLinesToTheLogFile(@TempDir Path folder) throws Exception {
		Path log = folder.resolve("test.log");
		capture(false);
		printWithTheLogAt(log, () -> {
			DebugMode.printPartial("partial ");
			DebugMode.print("line");
		});
		// The file holds the same text as the console: the partial print and the line together on
		// one line.
		assertEquals("partial line" + System.lineSeparator(), new String(Files.readAllBytes(log), StandardCharsets.UTF_8));
	}

	@Test
	public void aLogThatCannotBeOpenedStillLeavesTheConsoleLine(@TempDir Path folder) throws Exception {
		ByteArrayOutputStream out = capture(false);
		ByteArrayOutputStream err = capture(true);
		// A log folder that does not exist makes opening the writer fail.
		printWithTheLogAt(folder.resolve("no such folder").resolve("test.log"), () -> DebugMode.print("line"));
		assertTrue(out.toString().startsWith("line" + System.lineSeparator()));
		// The console line is still printed, and the failure is reported on the error stream.
		assertTrue(err.toString().startsWith("Could not initiate log writer"));
	}
}
