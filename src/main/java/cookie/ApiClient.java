/*
 * Built once, when the class loads, so the system property is read a single time and later changes
 * have no effect. Calls go through OkHttp with the cookie interceptor, and bodies are converted
 * with Gson. Services may also return RxJava 2 types.
 */
package cookie;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import util.Checks;

/**
 * The app's one client of the backend. The base URL is the site's unless the system property
 * elvezo.api.baseUrl names another, such as the local backend of stubs/.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "elvezo.api.baseUrl";
    /**
     * Retrofit requires a base URL that ends in a slash, so a property value must end in one too.
     */
    public static final ApiClient INSTANCE = new ApiClient(System.getProperty(BASE_URL_PROPERTY, "https://www.courtapp.example/"));

    public final ApiService service;

    private ApiClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CookieInterceptor()).build();
        // A new Handler is made for each callback that is posted.
        this.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Answers are handled on the main thread, where the screens show them.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** The lang value that the account calls send: the site's language. */
    public static String getHeaders() {
        return Checks.getLocale();
    }
}
