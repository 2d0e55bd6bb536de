// Stand-in for AndroidX Activity's ComponentActivity and Fragment's FragmentActivity, which Maven
// Central serves only as AARs: the members that this app calls, over the platform's Activity.
package androidx.activity;

import android.app.Activity;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;

public class ComponentActivity extends Activity {
    public final FragmentController I = new FragmentController(new FragmentManager(this));

    public FragmentManager getSupportFragmentManager() {
        return I.D();
    }
}
