package app.async;

/** The HTTP client the cricket data loaders use; see {@link HttpClient}. */
public class ApiClient extends HttpClient {
}
