package app.async;

import app.network.HttpGetRequest;

import java.io.IOException;
import java.util.Map;

/**
 * Sends a GET and returns the response body. Parameters go URL-encoded into the query string; a
 * null map sends none. A failed request or an error status throws IOException.
 */
public class HttpClient {

    public String get(String url, Map<String, String> params) throws IOException {
        return new HttpGetRequest(url, params).execute().body();
    }

    public String fetch(String url, Map<String, String> params) throws IOException {
        return get(url, params);
    }

    public String fetch(String url) throws IOException {
        return get(url, null);
    }

    public String request(String url, Map<String, String> params) throws IOException {
        return get(url, params);
    }
}
