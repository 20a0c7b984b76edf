/*
 * Checks CipherUtil.decrypt against values encrypted here in the format the config uses. A round
 * trip gives back the text, a value missing its third part is rejected with
 * IllegalArgumentException, and a value encrypted under another password fails with a
 * RuntimeException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilTest {

    /** A config value: "salt]iv]ciphertext", AES-256-CBC under a PBKDF2 key, each part Base64. */
    private static String encrypt(String password, String text) throws Exception {
        // A fixed 16-byte salt and IV keep the output the same on every run. Both travel inside
        // the value, so decrypt needs only the password.
        byte[] salt = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
        // Uses 1000 PBKDF2 rounds and a 256-bit key; decrypt must derive its key the same way for
        // the round trip to hold.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(salt, Base64.NO_WRAP) + "]" + Base64.encodeToString(iv, Base64.NO_WRAP)
                + "]" + Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    @Test
    public void decryptsAConfigValue() throws Exception {
        String url = "https://127.0.0.1:8443/matches/id/live";
        assertEquals(url, CipherUtil.decrypt("config key", encrypt("config key", url)));
    }

    @Test
    public void rejectsAValueWithoutThreeParts() throws Exception {
        String value = encrypt("config key", "x");
        assertThrows(IllegalArgumentException.class,
                () -> CipherUtil.decrypt("config key", value.substring(0, value.lastIndexOf(']'))));
    }

    @Test
    public void rejectsAValueUnderAnotherKey() throws Exception {
        String value = encrypt("config key", "https://127.0.0.1:8443/matches");
        // Only RuntimeException is required, which leaves open which failure the wrong key causes.
        assertThrows(RuntimeException.class, () -> CipherUtil.decrypt("other key", value));
    }
}
