// Stand-in for AndroidX AppCompat's AppCompatActivity, which Maven Central serves only as an AAR:
// the members that this app calls.
package appcompat;

import androidx.fragment.app.FragmentActivity;


public class AppCompatActivity extends FragmentActivity {
}
