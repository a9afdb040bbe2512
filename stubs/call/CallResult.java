// Stands in for the result type of the HTTP client library that app.net.response builds on (not
// served): what one call ended with, a parsed body, the raw OkHttp response and/or an error.
package call;

import okhttp3.Response;

public class CallResult<T> {
    private final T body;
    private final Response rawResponse;
    private final Throwable error;

    public CallResult(T body, Response rawResponse, Throwable error) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.error = error;
    }

    public T getBody() {
        return body;
    }

    public Response getRawResponse() {
        return rawResponse;
    }

    public Throwable getError() {
        return error;
    }
}
