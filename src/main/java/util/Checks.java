/*
 * Gathers static helpers: thin forwards to Kotlin's Intrinsics null checks, a lazy scheduler maker
 * that turns checked failures into unchecked ones, an e-mail pattern test, the device language and
 * a view-intent launcher.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/** The app's checks: Kotlin's null checks, e-mail addresses, the site's language, and links. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same check as checkNotNullParameter; both names forward to one Intrinsics call.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Same check as checkNotNull, under another name.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The scheduler that the callable makes; it may not make none. */
    public static Scheduler lazy(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            // A null scheduler is reported as NullPointerException here instead of being handed on
            // to the caller.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Exception e) {
            // Runtime exceptions, including the NullPointerException above, pass through
            // unchanged. Checked ones, such as an IOException from the callable, are wrapped in
            // IllegalStateException.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    /** Whether the text is an e-mail address. */
    public static boolean isValidEmail(String email) {
        // Null gives false instead of throwing. The whole text must match Android's EMAIL_ADDRESS
        // pattern, so an address with a trailing space fails.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The language of the site's pages: the device's language. */
    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    /** Opens the link in the app that handles it, outside this app. */
    public static void openLink(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting an activity from a non-activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws. If no app handles the uri, the
        // ActivityNotFoundException is not caught here.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
