/*
 * Prints the shared backend's address and the application class, then follows up to five activity
 * starts from the launcher intent, dumping each screen's visible text and web-view URLs. Each step
 * builds the activity from the intent that started it and runs the main looper for three seconds.
 * A showing dialog is answered with a consent through its web view's JavaScript interface, and the
 * next intent comes from the application shadow. A class that can't be loaded, or no further
 * started intent, ends the walk.
 */
package io.elvezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.consent.JsBridge;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as Android does: the application from the manifest, then
 * its launcher activity, then each activity that the one on top starts. Not a test: run it with
 * {@code mvn -B -q test -Dtest=AppLauncher} to see which activity is on top and what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        System.out.println("backend: " + backend.LocalBackend.shared().url());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // At most five hops, so activities that keep starting one another can't loop forever.
        for (int step = 0; intent != null && step < 5; step++) {
            Class<? extends Activity> type;
            try {
                // The class is resolved by name from the intent, so a missing activity class
                // prints its message and ends the run instead of failing to compile.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("not built yet: " + e.getMessage());
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("on top: " + type.getName());
            print(activity.getWindow().getDecorView(), "  ");
            // Three seconds of simulated main-looper time let posted and delayed work run, so a
            // dialog shown after startup is on screen before it is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Only the most recent dialog is checked, and only while it is still showing.
            Dialog layer = ShadowDialog.getLatestDialog();
            if (layer != null && layer.isShowing()) {
                // The consent page can't be had here: the launcher answers for it, as a user accepting would.
                System.out.println("consent layer shown; answering it with a consent");
                // The bridge is looked up under the JavaScript name AndroidSDK and given a consent
                // message whose JSON has a user choice and analytics granted.
                WebView page = findWebView(layer.getWindow().getDecorView());
                ((JsBridge) shadowOf(page).getJavascriptInterface("AndroidSDK")).postMessage("consent",
                        "{\"cmpString\":\"launcher\",\"userChoiceExists\":true,\"consentmode\":{\"analytics_storage\":\"granted\"}}");
                // One more simulated second so the app can react to the consent before the same
                // screen is printed again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                System.out.println("on top: " + type.getName());
                print(activity.getWindow().getDecorView(), "  ");
            }
            // A null intent ends the loop; otherwise it is printed, noting whether the current
            // activity is finishing.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                System.out.println((activity.isFinishing() ? "finished, " : "") + "started: " + intent.getComponent().getClassName());
            }
        }
    }

    /**
     * A depth-first search that returns the first WebView in child order, or null if the tree has
     * none. For a view that is not a ViewGroup, the loop condition is false at once.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Skips any view that isn't VISIBLE, together with its whole subtree. Web views are printed by
     * their last loaded URL, and TextViews with non-empty text (buttons included, as subclasses)
     * by their text. All lines use the same indent whatever the depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web view: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
