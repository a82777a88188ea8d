package net.dalmeno.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Streams data through a block cipher, encrypting or decrypting it. Both streams are closed when
 * done.
 */
public abstract class CEncrypt {

	public static void encrypt(SecretKey key, byte[] iv, InputStream in, OutputStream out, String cipherAlgorithm) {
		crypt(Cipher.ENCRYPT_MODE, key, iv, in, out, cipherAlgorithm);
	}

	/**
	 * A wrong key makes the cipher's padding check fail at the end; that failure is thrown as an
	 * IllegalArgumentException.
	 */
	public static void decrypt(SecretKey key, byte[] iv, InputStream in, OutputStream out, String cipherAlgorithm) {
		crypt(Cipher.DECRYPT_MODE, key, iv, in, out, cipherAlgorithm);
	}

	private static void crypt(int mode, SecretKey key, byte[] iv, InputStream in, OutputStream out, String cipherAlgorithm) {
		// The resources close both streams, whether the data went through or not.
		try (InputStream input = in; OutputStream output = out) {
			Cipher cipher = Cipher.getInstance(cipherAlgorithm);
			// Only the first block of the given vector is used.
			cipher.init(mode, key, new IvParameterSpec(iv, 0, cipher.getBlockSize()));
			byte[] buffer = new byte[8192];
			int count;
			while ((count = input.read(buffer)) != -1) {
				byte[] processed = cipher.update(buffer, 0, count);
				if (processed != null) output.write(processed);
			}
			output.write(cipher.doFinal());
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("Could not " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " the data: " + e.getMessage(), e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
