// Stand-in for AndroidX AppCompat's AppCompatActivity, which Maven Central serves only as an AAR:
// the members that this app calls.
package appcompat;

import androidx.fragment.app.y_2;

public class AppCompatActivity extends y_2 {
}
