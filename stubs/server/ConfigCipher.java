// Stand-in tool: makes the served remote config from its plain source. In each parameter of the
// template's "entries" that has an "app" and a "con" section, every "con" value is encrypted with
// the password in "app"."k" as "salt]iv]ciphertext" (each part Base64), the format the app's
// CipherUtil.decrypt reads: PBKDF2WithHmacSHA1, 1000 rounds, 256-bit key, AES/CBC/PKCS5Padding.
// Salt and iv are random, so each run gives other (equally valid) values.
// Use: java -cp target/classes server.ConfigCipher <plain template> <served template>
package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigCipher {
  private static final SecureRandom RANDOM = new SecureRandom();

  @SuppressWarnings("unchecked")
  public static void main(String[] args) throws Exception {
    Object doc = LocalServer.JSON.fromJson(Files.readString(Path.of(args[0])), Object.class);
    Map<String, Object> entries = (Map<String, Object>) ((Map<String, Object>) doc).get("entries");
    for (Object param : entries.values()) {
      if (param instanceof Map<?, ?> config && config.get("app") instanceof Map<?, ?> app
          && config.get("con") instanceof Map<?, ?> con) {
        String password = (String) app.get("k");
        for (Map.Entry<String, Object> e : ((Map<String, Object>) con).entrySet()) {
          e.setValue(encrypt(password, (String) e.getValue()));
        }
      }
    }
    String out = LocalServer.JSON.newBuilder().setPrettyPrinting().create().toJson(doc);
    Files.writeString(Path.of(args[1]), out + "\n", StandardCharsets.UTF_8);
  }

  static String encrypt(String password, String plain) throws Exception {
    byte[] salt = new byte[8];
    byte[] iv = new byte[16];
    RANDOM.nextBytes(salt);
    RANDOM.nextBytes(iv);
    PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
    byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
    byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
    Base64.Encoder b64 = Base64.getEncoder();
    return b64.encodeToString(salt) + "]" + b64.encodeToString(iv) + "]" + b64.encodeToString(encrypted);
  }
}
