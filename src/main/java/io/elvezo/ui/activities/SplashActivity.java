/*
 * Shows the splash layout with a version line and clears the launcher badge count. After 1500 ms
 * it runs DelayedStep with code 22 and this activity on the handler's thread.
 */
package io.elvezo.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;



import appcompat.AppCompatActivity;

import io.elvezo.R;
import app.ui.handlers.DelayedStep;
import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        ((TextView) findViewById(R.id.text_version)).setText(String.format(getString(R.string.version_text), "2.5.6", 52));
        try {
            ShortcutBadger.removeCountOrThrow(this);
        } catch (ShortcutBadgeException e) {
            // A badge failure does not stop startup; it is logged only when Log.isLoggable allows
            // that level for the tag.
            if (Log.isLoggable("ShortcutBadger", 3)) {
                Log.d("ShortcutBadger", "Unable to execute badge", e);
            }
        }
        new Handler().postDelayed(new DelayedStep(22, this), 1500L);
    }
}
