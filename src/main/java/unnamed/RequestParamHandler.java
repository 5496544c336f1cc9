/*
 * A Retrofit ParameterHandler that applies one method argument to a request being built, with kind
 * choosing how. Kind 0 takes the argument as an okhttp Headers object and adds every pair. Any
 * other kind uses the argument's string form as the relative URL. Method and parameterIndex serve
 * only to build errors that name the method and the argument's position.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import retrofit2.ParameterHandler;
import retrofit2.RequestBuilder;
import retrofit2.Utils;

public final class RequestParamHandler extends ParameterHandler {
    public final Method method;
    public final int parameterIndex;
    public final int kind;

    public RequestParamHandler(Method method, int parameterIndex, int kind) {
        super();
        this.kind = kind;
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object value) {
        int parameterIndex = this.parameterIndex;
        switch (kind) {
            case 0: {
                // Copies every header name/value pair into the request
                Headers headers = (Headers) value;
                if (headers == null) {
                    // A null Headers argument fails with a parameter error rather than adding
                    // nothing.
                    throw Utils.parameterError(method, parameterIndex, "Headers parameter must not be null.");
                }
                Headers.Builder headersBuilder = requestBuilder.headersBuilder;
                // namesAndValues holds names and values alternately, so half its length is the
                // number of pairs; a length of 6 gives 3 headers. add appends, so headers already
                // present with the same name stay.
                int size = headers.namesAndValues.length / 2;
                for (int index = 0; index < size; index++) {
                    headersBuilder.add(headers.name(index), headers.value(index));
                }
                return;
            }
            default:
                if (value == null) {
                    throw Utils.parameterError(method, parameterIndex, "@Url parameter is null.");
                }
                // The argument's toString becomes the relative URL and replaces any value set
                // before.
                requestBuilder.relativeUrl = value.toString();
                return;
        }
    }
}
