/*
 * OkHttp interceptor that rebuilds every outgoing request and passes it down the chain. When
 * preferences hold a saved clearance value, it also sets that value as the Cookie header and sends
 * a fixed browser user agent.
 */
package cookie;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import prefs.PrefsManager;

public final class CookieInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The preference is read on every request, so a newly saved value applies to the next call
        // without rebuilding the client; a missing value takes the plain branch.
        String string = PrefsManager.prefs.getString("pref_cf_clearance", "");
        Request request = chain.request();
        Request newRequest;
        // Attaches the stored clearance cookie when one is saved.
        if (!TextUtils.isEmpty(string)) {
            Request.Builder builder = request.newBuilder();
            // header() replaces any Cookie header the caller already set rather than adding a
            // second one.
            builder.header("Cookie", string);
            builder.header("User-Agent", "Android Mozilla/5.0 (Linux; Android 13; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/117.0.0.0 Mobile Safari/537.36");
            builder.method(request.method(), request.body());
            newRequest = builder.build();
        } else {
            // Without a saved value the request is copied unchanged, keeping its method and body.
            Request.Builder builder = request.newBuilder();
            builder.method(request.method(), request.body());
            newRequest = builder.build();
        }
        return chain.proceed(newRequest);
    }
}
