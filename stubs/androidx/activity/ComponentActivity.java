// Stand-in for AndroidX Activity's ComponentActivity, which Maven Central serves only as an AAR:
// the members that this app calls, over the platform's Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
