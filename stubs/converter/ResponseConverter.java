// Stands in for the converter type of the HTTP client library that app.net.response builds on (not
// served): turns an OkHttp response into the call's result type.
package converter;

import okhttp3.Response;

public interface ResponseConverter<T> {
    T convert(Response response) throws Throwable;
}
