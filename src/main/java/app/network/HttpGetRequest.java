/*
 * Sends one HTTPS GET and returns its status code and body. The URL comes from buildUrl, using the
 * base string and params given at construction. The request carries each header added through
 * addHeader before execute, and both the connect and read timeouts are ten seconds. The body is
 * read in full as UTF-8 text. finally closes the stream and releases the connection even when an
 * exception escapes. When the "FirebaseCrashlytics" tag is loggable at VERBOSE, the full request
 * URL is logged.
 */
package app.network;

import app.util.StringAppender;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest  {
  public final HashMap<String, String> headers;
  public final Map<String, String> params;
  public final String urlString;

  /**
   * params may be null, and buildUrl then treats it as empty. The map reference is kept, so
   * changes to it show up in the next execute.
   */
  public HttpGetRequest(String urlString, Map<String, String> params) {
    this.urlString = urlString;
    this.params = params;
    this.headers = new HashMap<>();
  }

  public final HttpResponse execute() throws IOException {
    InputStream inputStream = null;
    int responseCode;
    String responseBody = null ;
    HttpsURLConnection connection = null;

    try {
      String urlString = buildUrl(this.urlString, this.params);
      String message = "GET Request URL: " + urlString;
      if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
        Log.v("FirebaseCrashlytics", message, null);
      }

      URL url = new URL(urlString);
      // Because of this cast, only https URLs work: an http URL yields a plain HttpURLConnection
      // and a ClassCastException.
      connection = (HttpsURLConnection)url.openConnection();
      connection.setReadTimeout(10000 /* 10 seconds */);
      connection.setConnectTimeout(10000 /* 10 seconds */);
      connection.setRequestMethod("GET");
      for(Map.Entry <String,String> entry : headers.entrySet()) {
        connection.addRequestProperty(entry.getKey(), entry.getValue());
      }

      // Start the query
      connection.connect();
      responseCode = connection.getResponseCode();
      // For status codes of 400 and above, getInputStream throws IOException, so execute throws
      // instead of returning an HttpResponse with that code.
      inputStream = connection.getInputStream();
      if (inputStream != null) {
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

        char[] buf = new char[8192];
        StringBuilder body = new StringBuilder();
        // Reads up to 8192 chars at a time until the end of the stream, appending only the count
        // actually read.
        for (int read = in.read(buf); read != -1; read = in.read(buf)) {
          body.append(buf, 0, read);
        }
        responseBody = body.toString();
      }
    } finally {
      if (inputStream != null) {
        inputStream.close();
      }
      if(connection != null){
        connection.disconnect();
      }

    }
    // Reached only when nothing was thrown, so responseCode is assigned. responseBody stays null
    // only if there was no stream.
    return new HttpResponse(responseCode, responseBody);
  }


  /**
   * Returns this so calls can be chained. Headers take effect on the next execute, and a repeated
   * key replaces the earlier value.
   */
  public final HttpGetRequest addHeader(String key, String value) {
    this.headers.put(key, value);
    return this;
  }


  /**
   * Keys are appended as given. Values are UTF-8 URL-encoded, and a null value becomes empty.
   * Parameter order follows the map's iteration order. Example: base "/p?x=1" with {a: "b c"}
   * gives "/p?x=1&a=b+c". An empty or null map returns the base unchanged.
   */
  public final String buildUrl(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
    StringBuilder queryBuilder = new StringBuilder();

    Iterator<Map.Entry<String, String>> iterator = (params != null ? params : Collections.<String, String>emptyMap()).entrySet().iterator();
    // The first pair is written without a leading "&", and each later pair with one.
    if (iterator.hasNext()) {
      Map.Entry< String, String> first = iterator.next();

        queryBuilder.append(first.getKey());
        queryBuilder.append("=");
       queryBuilder.append((first.getValue()!=null) ? URLEncoder.encode(first.getValue(), "UTF-8"):"");
    }

    while(iterator.hasNext()) {
      Map.Entry<String, String> param = iterator.next();


      queryBuilder.append("&");
      queryBuilder.append(param.getKey());
      queryBuilder.append("=");
      queryBuilder.append((param.getValue()!=null) ? URLEncoder.encode(param.getValue(), "UTF-8"):"");
    }


    String query = queryBuilder.toString();

    if (query.isEmpty()) {
      // No query params
      return baseUrl;
    }
    // A trailing "&" on the base is reused rather than doubled: "/p?x=1&" with a=b gives
    // "/p?x=1&a=b".
    if (baseUrl.contains("?")) {
      // Base url already contains query params
      return StringAppender.concat(baseUrl, !baseUrl.endsWith("&") ? StringAppender.concat("&", query) : query);
    }

    // Build the actual url
    return baseUrl + "?" + query;
  }




}
