package cookie;

import android.content.SharedPreferences;
import android.text.TextUtils;

import chains.InterceptorChain;

import http.HttpResponse;
import http.RequestBuilder;
import http.RequestInterceptor;
import http.RequestPayload;

import prefs.PreferenceStore;

import requests.HttpRequest;

public final class CookieInterceptor implements RequestInterceptor {
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        // A missing preference falls back to the default, which TextUtils.isEmpty treats as
        // absent.
        String string = ((SharedPreferences) PreferenceStore.preferences.getValue()).getString("pref_cf_clearance", "");
        HttpRequest request = chain.request;
        HttpRequest newRequest;
        // Attaches the stored clearance cookie when one is saved.
        if (!TextUtils.isEmpty(string)) {
            RequestBuilder builder = request.newBuilder();
            // The stored value is sent as the whole Cookie header, together with a fixed
            // User-Agent.
            builder.header("Cookie", string);
            builder.header("User-Agent", "Android Mozilla/5.0 (Linux; Android 13; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/117.0.0.0 Mobile Safari/537.36");
            builder.method((String) request.method, (RequestPayload) request.body);
            newRequest = builder.build();
        } else {
            // Both branches rebuild with the original method and body, so the requests differ only
            // in the two headers.
            RequestBuilder builder = request.newBuilder();
            builder.method((String) request.method, (RequestPayload) request.body);
            newRequest = builder.build();
        }
        return chain.proceed(newRequest);
    }
}
