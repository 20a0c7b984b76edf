/*
 * Tests HttpGetRequest.buildUrl: with null parameters the URL comes back unchanged, otherwise the
 * parameters are form-encoded and appended as a query, after an existing query when there is one.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HttpGetRequestTest {

    @Test
    public void nullParametersLeaveTheUrlAlone() throws Exception {
        assertEquals("https://127.0.0.1/list", new HttpGetRequest("x", null).buildUrl("https://127.0.0.1/list", null));
    }

    @Test
    public void parametersAreEncodedIntoTheQuery() throws Exception {
        // LinkedHashMap keeps insertion order, so the expected query can list search before
        // per_page.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("search", "ms dhoni");
        params.put("per_page", "50");
        HttpGetRequest request = new HttpGetRequest("x", params);
        assertEquals("https://127.0.0.1/p?search=ms+dhoni&per_page=50", request.buildUrl("https://127.0.0.1/p", params));
        // When the URL already has k=1, the parameters follow it after an ampersand rather than
        // opening a second question mark.
        assertEquals("https://127.0.0.1/p?k=1&search=ms+dhoni&per_page=50", request.buildUrl("https://127.0.0.1/p?k=1", params));
    }
}
