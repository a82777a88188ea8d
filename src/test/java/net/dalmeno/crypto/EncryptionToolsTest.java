/*
 * Round-trips files through EncryptionTools with a password and with a generated key, and checks
 * that a wrong password is refused. Each test writes its plain text into a subfolder of the
 * temporary folder and compares raw bytes before encryption and after decryption.
 */
package net.dalmeno.crypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class EncryptionToolsTest {

	@TempDir
	Path folder;

	private File writePlainFile(String name) throws Exception {
		// The folder's name has a dot, which the encrypted file's new extension must leave alone.
		File plain = Files.createDirectories(folder.resolve("my.notes")).resolve(name).toFile();
		Files.write(plain.toPath(), "Secret notes, longer than one sixteen-byte block.".getBytes(StandardCharsets.UTF_8));
		return plain;
	}

	@Test
	public void encryptsAndDecryptsAFileWithAPassword() throws Exception {
		File plain = writePlainFile("notesWithPassword.txt");
		File encrypted = EncryptionTools.encryptFile(plain, "hunter2");
		byte[] original = Files.readAllBytes(plain.toPath());
		// The encrypted file must not hold the plain bytes.
		assertFalse(Arrays.equals(original, Files.readAllBytes(encrypted.toPath())));
		File decrypted = EncryptionTools.decryptFile(encrypted, "hunter2");
		assertArrayEquals(original, Files.readAllBytes(decrypted.toPath()));
	}

	@Test
	public void encryptsAndDecryptsAFileWithAKey() throws Exception {
		File plain = writePlainFile("notesWithKey.txt");
		// Two separate generateKey calls with the same input must produce keys that decrypt each
		// other's output, so key generation from a string is expected to give the same key each
		// time.
		File decrypted = EncryptionTools.decryptFile(EncryptionTools.encryptFile(plain, EncryptionTools.generateKey("key")), EncryptionTools.generateKey("key"));
		assertArrayEquals(Files.readAllBytes(plain.toPath()), Files.readAllBytes(decrypted.toPath()));
	}

	@Test
	public void encryptsAFileWithNoExtensionBesideIt() throws Exception {
		// A file name with no extension at all.
		File plain = writePlainFile("notes");
		byte[] original = Files.readAllBytes(plain.toPath());
		File encrypted = EncryptionTools.encryptFile(plain, "hunter2");
		// After encryption the plain file must still hold its original bytes, and the encrypted
		// file must decrypt back to them.
		assertArrayEquals(original, Files.readAllBytes(plain.toPath()));
		assertArrayEquals(original, Files.readAllBytes(EncryptionTools.decryptFile(encrypted, "hunter2").toPath()));
	}

	@Test
	public void refusesAWrongPassword() throws Exception {
		File encrypted = EncryptionTools.encryptFile(writePlainFile("notesWrongPassword.txt"), "right password");
		// A wrong password must end in IllegalArgumentException rather than yielding some other
		// output.
		assertThrows(IllegalArgumentException.class, () -> EncryptionTools.decryptFile(encrypted, "wrong password"));
	}
}
