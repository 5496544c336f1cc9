/*
 * Each create compares the current address with the one the Retrofit was built on and rebuilds
 * only on a change. A switched property therefore takes effect on the next create, while the one
 * OkHttp client and Gson are kept across rebuilds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The one Retrofit holder: services of the app's backend, answers read through the envelope
 * converter and handed to callbacks on the main thread. The backend address is the system
 * property app.baseUrl, read at each create, with the production address as its default.
 */
public final class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://api.app.example/";
    public static final RetrofitClient instance = new RetrofitClient();

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private Retrofit retrofit;

    /**
     * Synchronized so that two threads cannot both rebuild, or read a Retrofit that is being
     * replaced.
     */
    public synchronized <T> T create(Class<T> service) {
        // Retrofit's builder rejects a base address that does not end in '/', so the property must
        // end with one.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Posting every callback to the main looper lets callers touch views and set LiveData
            // values directly.
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new EnvelopeConverterFactory(gson))
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit.create(service);
    }

    /** Creates the envelope converter (kind 2) for every answer type. */
    static final class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson;

        EnvelopeConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The adapter is resolved for the full declared answer type, for example
            // BaseResponse<Login>, using the same shared Gson.
            return new EnvelopeConverter(2, gson, gson.getAdapter(TypeToken.get(type)));
        }
    }

    private RetrofitClient() {
    }
}
