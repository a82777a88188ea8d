/*
 * Tests the directory and extension filters on a temporary folder, the Zenity file-filter
 * arguments built from extensions, and the mapping from an operating system name, passed to
 * OsNameSetting.with, to a distributed app extension.
 */
package net.dalmeno.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.dalmeno.util.OsNameSetting;

public class FileFilterTest {

	@Test
	public void filtersDirectoriesAndExtensions(@TempDir Path folder) throws Exception {
		File directory = Files.createDirectory(folder.resolve("sub")).toFile();
		Files.createFile(folder.resolve("notes.txt"));
		Files.createFile(folder.resolve("app.tar.gz"));
		// Only the subfolder passes the directory filter, and the two files do not.
		assertArrayEquals(new File[] { directory }, folder.toFile().listFiles(new DirectoryFilter()));
		// A txt filter keeps notes.txt but not app.tar.gz.
		assertArrayEquals(new String[] { "notes.txt" }, folder.toFile().list(new FilenameExtensionFilter("txt")));
		// A multi-part extension such as tar.gz matches too, so two names pass.
		assertEquals(2, folder.toFile().list(new FilenameExtensionFilter("txt", "tar.gz")).length);
	}

	@Test
	public void zenityStringHasOneFilterPerExtension() {
		assertEquals("--file-filter=\"*.txt\"", new FilenameExtensionFilter("txt").getZenityString());
		// With one extension the pattern appears once. With several, each extension gets its own
		// --file-filter whose pattern appears twice, joined by " | ".
		assertEquals("--file-filter=\"*.txt | *.txt\" --file-filter=\"*.md | *.md\"", new FilenameExtensionFilter("txt", "md").getZenityString());
	}

	@Test
	public void extensionFollowsTheOperatingSystem() {
		// The Linux value's text form is its extension, tar.gz.
		assertEquals("tar.gz", OsNameSetting.with("Linux", DistributedAppExtension::getExtensionForPlatform).toString());
		assertEquals(DistributedAppExtension.OSX, OsNameSetting.with("Mac OS X", DistributedAppExtension::getExtensionForPlatform));
		assertEquals(DistributedAppExtension.WINDOWS, OsNameSetting.with("Windows 10", DistributedAppExtension::getExtensionForPlatform));
		// An unlisted name such as Minix falls back to the Linux value, while SunOS is rejected
		// with UnsupportedOperationException.
		assertEquals(DistributedAppExtension.LINUX, OsNameSetting.with("Minix", DistributedAppExtension::getExtensionForPlatform));
		assertThrows(UnsupportedOperationException.class, () -> OsNameSetting.with("SunOS", DistributedAppExtension::getExtensionForPlatform));
	}
}
