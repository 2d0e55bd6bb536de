/*
 * Starts the application and the splash screen under Robolectric. The test checks that the app's
 * singletons are set and that no user id is stored yet. It then checks that the splash shows the
 * version text and opens the main screen only after its delay.
 */
package io.elvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import io.elvezo.ui.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsManager;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsAndSplashOpensMainAfterItsDelay() {
        assertNotNull(MyApp.instance);
        assertNotNull(PrefsManager.prefs);
        assertNotNull(SessionManager.instance.contextRef.get());
        // -1 is what a fresh install reports before any user id has been saved.
        assertEquals(-1, PrefsManager.getUserId());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Version 2.5.6 (52)", ((TextView) splash.findViewById(R.id.text_version)).getText().toString());

        // Nothing starts by 1400 ms, but by 1500 ms the main screen has started. This pins the
        // splash delay to more than 1400 and at most 1500 milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("io.elvezo.ui.activities.MainActivity", next.getComponent().getClassName());
        // The splash finishes itself so that Back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
