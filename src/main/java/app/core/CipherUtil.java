/*
 * Decrypts text that was encrypted with a password. The salt and password give a 256-bit AES key
 * through PBKDF2-HMAC-SHA1 with 1000 iterations. That key and the IV carried in the input decrypt
 * AES-CBC data back to UTF-8 text. Each failure reaches the caller as an unchecked exception.
 */
package app.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {
    private static SecureRandom random = new SecureRandom();

    // Expects "salt]iv]ciphertext", each part Base64; the AES key is derived from the password with PBKDF2.
    public static String decrypt(String password, String encryptedText) {
        // split drops trailing empty strings, so "a]b]" gives two parts and is rejected. Base64
        // has no ] character, so three parts are always salt, IV and ciphertext.
        String[] encryptedParts = encryptedText.split("]");
        if (encryptedParts.length != 3) {
            throw new IllegalArgumentException("Invalid encypted text format");
        }
        byte[] salt = Base64.decode(encryptedParts[0], Base64.NO_WRAP);
        byte[] iv = Base64.decode(encryptedParts[1], Base64.NO_WRAP);
        byte[] encrypted = Base64.decode(encryptedParts[2], Base64.NO_WRAP);

        SecretKeySpec key;
        try {
            // 256 is the key length in bits, so keyBytes is 32 bytes and AES runs with a 256-bit
            // key.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = factory.generateSecret(pbeKeySpec).getEncoded();
            key = new SecretKeySpec(keyBytes, "AES");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            // A wrong password or altered data usually fails the padding check here and surfaces
            // as a RuntimeException.
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, "UTF-8");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}
