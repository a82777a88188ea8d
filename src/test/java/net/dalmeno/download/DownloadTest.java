/*
 * Tests FileDownloadTask and DownloadDialog against a local HTTP server that is started fresh on a
 * free port before each test. The server offers one million seeded random bytes at /file.bin, an
 * empty chunked reply at /chunked, a reply cut at half its announced length at /cut, and a 404 at
 * /missing. Tests either block on the task's result or poll dialog state with waitFor, and they
 * build dialogs on the event thread.
 */
package net.dalmeno.download;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

public class DownloadTest {

	@TempDir
	Path folder;
	private HttpServer server;
	/**
	 * One million bytes, refilled with the same seeded values before each test so that content
	 * comparisons are repeatable.
	 */
	private byte[] served = new byte[1000000];

	@BeforeEach
	public void startServer() throws Exception {
		new Random(7).nextBytes(served);
		// Port 0 lets the system pick a free port, which url reads back from the server's address.
		// A backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/file.bin", exchange -> {
			// The declared length is the full array, so the client sees a Content-Length of
			// 1000000.
			exchange.sendResponseHeaders(200, served.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(served);
			}
		});
		// A response length of 0 makes the server send the body in chunks, without Content-Length.
		server.createContext("/chunked", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().close();
		});
		// The connection ends halfway through the announced length.
		server.createContext("/cut", exchange -> {
			exchange.sendResponseHeaders(200, served.length);
			exchange.getResponseBody().write(served, 0, served.length / 2);
			// Closing the exchange after half the bytes ends the connection short of the declared
			// length.
			exchange.close();
		});
		server.createContext("/missing", exchange -> {
			// The declared length of 9 matches the nine bytes of "not found".
			exchange.sendResponseHeaders(404, 9);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write("not found".getBytes());
			}
		});
		server.start();
	}

	@AfterEach
	public void stopServer() {
		// Stops at once, without waiting for open exchanges.
		server.stop(0);
	}

	private URL url(String path) throws Exception {
		return new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
	}

	private static void waitFor(BooleanSupplier condition) throws Exception {
		// Polls every 20 ms for up to 20 seconds, then fails the test.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(20);
		}
	}

	/**
	 * Opens the dialog on the event thread, as the program's Download button does.
	 */
	private static DownloadDialog openDialog(Supplier<DownloadDialog> dialog) throws Exception {
		AtomicReference<DownloadDialog> opened = new AtomicReference<DownloadDialog>();
		// invokeAndWait blocks until the dialog is built on the event thread, and the
		// AtomicReference carries it back to the test thread.
		SwingUtilities.invokeAndWait(() -> opened.set(dialog.get()));
		return opened.get();
	}

	@Test
	public void taskBringsTheServedBytesAndReportsProgressUpTo100() throws Exception {
		File file = folder.resolve("file.bin").toFile();
		FileDownloadTask task = new FileDownloadTask(url("/file.bin"), file);
		// The size is already known before execute and matches the declared length.
		assertEquals(served.length, task.getFileSize());
		// A thread-safe list, because property change events may arrive on a thread other than the
		// test's.
		List<Object> progress = new CopyOnWriteArrayList<Object>();
		task.addPropertyChangeListener(e -> {
			if (e.getPropertyName().equals("progress")) progress.add(e.getNewValue());
		});
		task.execute();
		// get blocks until the task finishes and returns the target file.
		assertEquals(file, task.get());
		assertArrayEquals(served, Files.readAllBytes(file.toPath()));
		// Progress events may arrive after get returns, so the test polls until 100 shows up.
		waitFor(() -> progress.contains(100));
	}

	@Test
	public void aDownloadCutShortFails() throws Exception {
		FileDownloadTask task = new FileDownloadTask(url("/cut"), folder.resolve("cut.bin").toFile());
		task.execute();
		// A truncated body must make the task fail, which get reports as an ExecutionException.
		assertThrows(ExecutionException.class, task::get);
	}

	@Test
	public void nothingToDownloadWithoutAContentLength() throws Exception {
		// Without a Content-Length the constructor throws at once, before any task runs.
		assertThrows(NothingToDownloadException.class, () -> new FileDownloadTask(url("/chunked"), folder.resolve("x").toFile()));
	}

	@Test
	public void dialogWithoutACompleteTaskClosesOnceDone() throws Exception {
		File file = folder.resolve("closes.bin").toFile();
		FileDownloadTask task = new FileDownloadTask(url("/file.bin"), file);
		DownloadDialog dialog = openDialog(() -> new DownloadDialog("Test File", task));
		// With no follow-up task the dialog is expected to dispose itself after the download,
		// which makes it no longer displayable.
		waitFor(() -> !dialog.isDisplayable());
		assertArrayEquals(served, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void aFailedDownloadIsNotReportedAsComplete() throws Exception {
		File file = folder.resolve("missing.bin").toFile();
		FileDownloadTask task = new FileDownloadTask(url("/missing"), file);
		DownloadDialog dialog = openDialog(() -> new DownloadDialog("Test File", task, new InstallUpdateTask(file)));
		// Reaches into the dialog's layout: the content pane's first component is a panel with the
		// message label at index 0 and the button at index 2. These indices must match the
		// dialog's layout.
		JPanel panel = (JPanel) dialog.getContentPane().getComponent(0);
		JLabel message = (JLabel) panel.getComponent(0);
		// Waits until the label shows a download outcome.
		waitFor(() -> message.getText().startsWith("Download "));
		assertEquals("Download failed.", message.getText());
		// A failure leaves only a Cancel button and does not offer the install task.
		assertEquals("Cancel", ((JButton) panel.getComponent(2)).getText());
		dialog.dispose();
	}

	@Test
	public void dialogOffersTheCompleteTaskWithoutFreezing() throws Exception {
		File file = folder.resolve("install.bin").toFile();
		FileDownloadTask task = new FileDownloadTask(url("/file.bin"), file);
		DownloadDialog dialog = openDialog(() -> new DownloadDialog("Test File", task, new InstallUpdateTask(file)));
		// The install button becomes the root pane's default button only once the download
		// completes, so its appearance marks completion.
		waitFor(() -> dialog.getRootPane().getDefaultButton() != null);
		JButton button = dialog.getRootPane().getDefaultButton();
		assertEquals("Quit & Install Update", button.getText());
		long start = System.currentTimeMillis();
		// An empty runnable on the event thread returns within 2 seconds only if that thread is
		// not kept busy.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(System.currentTimeMillis() - start < 2000, "the event thread stayed busy");
		// The progress bar sits beside the button, at index 1 of the same parent.
		JProgressBar bar = (JProgressBar) button.getParent().getComponent(1);
		assertFalse(bar.isIndeterminate());
		// After completion the bar is determinate and shows 100.
		assertEquals(100, bar.getValue());
		dialog.dispose();
	}
}
