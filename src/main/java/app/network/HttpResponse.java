package app.network;

/** Body of one HTTP response (callers read the body only, so the status code is not kept). */
public final class HttpResponse {
    private final String body;

    public HttpResponse(int code, String body) {
        this.body = body;
    }

    public String body() {
        return body;
    }
}
