// Stand-in: the local replacement server for the app's remote backends (the remote config, the
// cricket data API and the app's own backends). It serves https on 127.0.0.1 from the JSON and image
// files of a data folder; every answer comes from those files, chosen by path and parameters:
//  1. <data>/<path>.json: the document. The request's parameters act on its first list (depth first):
//     "search" keeps items with a text value containing it (any case), "paged"/"per_page" cut a page,
//     any other parameter keeps the items whose field of that name equals it (ignored when no item
//     has that field).
//  2. <data>/<path> as a file (images and the like): its bytes.
//  3. <data>/<path> as a folder: the file named by the parameters' values in parameter-name order,
//     joined by "_", plus ".json" (/fantasy/detail?matchId=7 -> fantasy/detail/7.json).
//  Anything else is 404. Start: java -cp target/classes server.LocalServer <data folder> [port]
//  with -Dserver.keystore=<PKCS12 key store> -Dserver.keystore.password=<password> (see README.md).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LocalServer {
  /** Numbers keep their written form, so an id compares and is written back as it was served. */
  static final Gson JSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
      .disableHtmlEscaping().create();
  private static LocalServer running;

  private final Path data;
  private final HttpsServer https;
  private boolean log;

  private LocalServer(File dataDir, int port, File keyStore, char[] password) throws Exception {
    data = dataDir.getCanonicalFile().toPath();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keyStore)) {
      ks.load(in, password);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, password);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(kmf.getKeyManagers(), null, null);
    https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    https.setHttpsConfigurator(new HttpsConfigurator(tls));
    https.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "local-server");
      t.setDaemon(true);
      return t;
    }));
    https.createContext("/", this::handle);
    https.start();
  }

  /** The port the server listens on. */
  public int port() {
    return https.getAddress().getPort();
  }

  /**
   * Starts one server for this JVM from the system properties server.data, server.port (0 or absent:
   * any free port), server.keystore and server.keystore.password; later calls return the same one.
   */
  public static synchronized LocalServer startFromSettings() throws Exception {
    if (running == null) {
      running = new LocalServer(new File(System.getProperty("server.data")),
          Integer.getInteger("server.port", 0), new File(System.getProperty("server.keystore")),
          System.getProperty("server.keystore.password", "").toCharArray());
    }
    return running;
  }

  public static void main(String[] args) throws Exception {
    if (args.length > 0) {
      System.setProperty("server.data", args[0]);
    }
    if (args.length > 1) {
      System.setProperty("server.port", args[1]);
    }
    LocalServer server = startFromSettings();
    server.log = true;
    System.out.println("serving " + server.data + " on https://127.0.0.1:" + server.port() + "/");
  }

  private void handle(HttpExchange ex) throws IOException {
    int code = 404;
    byte[] body = new byte[0];
    String type = "text/plain";
    try {
      Map<String, String> params = query(ex.getRequestURI().getRawQuery());
      String rel = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
      Path file = data.resolve(rel).normalize();
      if (!file.startsWith(data) || file.equals(data)) {
        code = 404;
      } else if (Files.isRegularFile(Path.of(file + ".json"))) {
        body = answerList(Path.of(file + ".json"), params);
        type = "application/json";
        code = 200;
      } else if (Files.isRegularFile(file)) {
        body = Files.readAllBytes(file);
        type = contentType(file.getFileName().toString());
        code = 200;
      } else if (Files.isDirectory(file) && !params.isEmpty()) {
        Path named = file.resolve(String.join("_", params.values()) + ".json");
        if (named.normalize().startsWith(file) && Files.isRegularFile(named)) {
          body = Files.readAllBytes(named);
          type = "application/json";
          code = 200;
        }
      }
    } catch (IllegalArgumentException e) {
      code = 400;
      body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
    }
    if (log) {
      System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  /** Parameters sorted by name; a repeated name keeps its last value. */
  private static Map<String, String> query(String raw) {
    Map<String, String> params = new TreeMap<>();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        if (!pair.isEmpty()) {
          int eq = pair.indexOf('=');
          String name = eq < 0 ? pair : pair.substring(0, eq);
          String value = eq < 0 ? "" : pair.substring(eq + 1);
          params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
      }
    }
    return params;
  }

  private static byte[] answerList(Path file, Map<String, String> params) throws IOException {
    byte[] bytes = Files.readAllBytes(file);
    if (params.isEmpty()) {
      return bytes;
    }
    Object doc = JSON.fromJson(new String(bytes, StandardCharsets.UTF_8), Object.class);
    List<Object> list = firstList(doc);
    if (list != null) {
      List<Object> items = new ArrayList<>(list);
      for (Map.Entry<String, String> p : params.entrySet()) {
        String name = p.getKey();
        if (name.equals("paged") || name.equals("per_page")) {
          continue;
        }
        if (name.equals("search")) {
          items.removeIf(item -> !containsText(item, p.getValue().toLowerCase()));
        } else if (items.stream().anyMatch(item -> item instanceof Map<?, ?> m && m.containsKey(name))) {
          items.removeIf(item -> !(item instanceof Map<?, ?> m && p.getValue().equals(text(m.get(name)))));
        }
      }
      if (params.containsKey("per_page")) {
        int perPage = number(params.get("per_page"));
        int page = params.containsKey("paged") ? number(params.get("paged")) : 1;
        int from = Math.min(items.size(), Math.max(0, (page - 1) * perPage));
        items = items.subList(from, Math.min(items.size(), from + Math.max(0, perPage)));
      }
      List<Object> kept = new ArrayList<>(items);
      list.clear();
      list.addAll(kept);
    }
    return JSON.toJson(doc).getBytes(StandardCharsets.UTF_8);
  }

  @SuppressWarnings("unchecked")
  private static List<Object> firstList(Object node) {
    if (node instanceof List<?> list) {
      return (List<Object>) list;
    }
    if (node instanceof Map<?, ?> map) {
      for (Object v : map.values()) {
        List<Object> found = firstList(v);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static boolean containsText(Object item, String lowerNeedle) {
    if (item instanceof Map<?, ?> map) {
      for (Object v : map.values()) {
        if (v instanceof String str && str.toLowerCase().contains(lowerNeedle)) {
          return true;
        }
      }
    }
    return false;
  }

  private static String text(Object v) {
    return String.valueOf(v);
  }

  private static int number(String v) {
    try {
      return Integer.parseInt(v);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("not a number: " + v);
    }
  }

  private static String contentType(String name) {
    if (name.endsWith(".png")) {
      return "image/png";
    }
    if (name.endsWith(".jpg")) {
      return "image/jpeg";
    }
    return name.endsWith(".json") ? "application/json" : "application/octet-stream";
  }
}
