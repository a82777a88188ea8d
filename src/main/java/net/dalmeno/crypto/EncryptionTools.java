package net.dalmeno.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import net.dalmeno.util.TextTools;

/**
 * This class provides easy file encryption and decryption methods for AES encryption using
 * a string password. Under the hood, it uses the PBKDF2WithHmacSHA1 for key generation and the 
 * AES/CBC/PKCS5Padding algorithm.
 */
public class EncryptionTools{

	private static final String RANDOM_ALGORITHM = "SHA1PRNG";
	private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
	private static final String PBK_ALGORITHM = "PBKDF2WithHmacSHA1";
	private static final String KEY_ALGORITHM = "AES";
	
	/**
	 * Decrypts the specified encrypted (encoded) file with the specified password
	 * @param encryptedFile the encrypted file
	 * @param password the password used to encrypt the file
	 * @return the decrypted file
	 */
	public static File decryptFile(File encryptedFile, String password){
		return decryptFile(encryptedFile, generateKey(password));
	}
	
	/**
	 * Decrypts the specified encrypted (encoded) file with the specified decrypted key
	 * @param encryptedFile the encrypted file
	 * @param key the key used to decrypt the file
	 * @return the decrypted file
	 */
	public static File decryptFile(File encryptedFile, SecretKey key){
		try(FileInputStream encryptedStream = new FileInputStream(encryptedFile)){
			File decryptedFile = new File(System.getProperty("java.io.tmpdir"), TextTools.extractBefore(encryptedFile.getName(), ".") + ".dec");
			byte[] initializationVector = getDefaultInitializationVector();
			CEncrypt.decrypt(key, initializationVector, encryptedStream, new FileOutputStream(decryptedFile), CIPHER_ALGORITHM);
			return decryptedFile;
		}catch (IOException e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Encrypts the data in the specified file with the specified password
	 * @param decryptedFile the file containing the decrypted data to be encrypted
	 * @param password the password used to encrypt the file
	 * @return the encrypted file
	 */
	public static File encryptFile(File decryptedFile, String password){
		return encryptFile(decryptedFile, generateKey(password));
	}
	
	/**
	 * Encrypts the data in the specified file with the specified key
	 * @param decryptedFile the file containing the decrypted data to be encrypted
	 * @param key the key used to encrypt the file
	 * @return the encrypted file
	 */
	public static File encryptFile(File decryptedFile, SecretKey key){
		try(FileInputStream decryptedStream = new FileInputStream(decryptedFile)){
			//Only the extensions in the file's own name change, not a dot in a folder's name
			String encryptedFilePath = decryptedFile.getAbsolutePath().replaceAll("(?<=\\.)\\w+(?=[^\\\\/]*$)", "data");
			//A name with no extension, or one already ending in .data, gets .data added so the input is not overwritten
			if(encryptedFilePath.equals(decryptedFile.getAbsolutePath())) encryptedFilePath += ".data";
			byte[] initializationVector = getDefaultInitializationVector();
			CEncrypt.encrypt(key, initializationVector, decryptedStream, new FileOutputStream(encryptedFilePath), CIPHER_ALGORITHM);
			return new File(encryptedFilePath);
		}catch (IOException e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Generates a new AES key using the specified password using the PBK_ALGORITHM algorithm
	 * @param password the password used to create the key
	 * @return the generated key
	 */
	public static SecretKey generateKey(String password){
		try{
			SecretKeyFactory factory = SecretKeyFactory.getInstance(PBK_ALGORITHM);
			KeySpec spec = new PBEKeySpec(password.toCharArray(), getDefaultInitializationVector(), 1000, 128);
			SecretKey tmp = factory.generateSecret(spec);
			return new SecretKeySpec(tmp.getEncoded(), KEY_ALGORITHM);
		}catch (NoSuchAlgorithmException e){
			e.printStackTrace();
			return null;
		}catch (InvalidKeySpecException e){
			e.printStackTrace();
			return null;
		}
	}
	
	private static byte[] getRandomInitializationVector(){
		try{
			byte[] baIv = new byte[128];
			SecureRandom randomAlgo = SecureRandom.getInstance(RANDOM_ALGORITHM);
			randomAlgo.nextBytes(baIv);
			return baIv;
		}catch (NoSuchAlgorithmException e){
			e.printStackTrace();
			return null;
		}
	}
	
	private static byte[] getDefaultInitializationVector(){
		try {
			return "Temporary Initialization Vector".getBytes("UTF-8");
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
			return null;
		}
	}
	
}
