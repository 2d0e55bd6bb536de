// Stand-in for AndroidX FragmentActivity, which Maven Central serves only as an AAR: an activity
// with fragments, which hands them the permission results they asked for.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    public final FragmentController I = new FragmentController(new FragmentManager(this));

    public FragmentManager getSupportFragmentManager() {
        return I.D();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every added fragment gets each result, whichever one asked, while AndroidX delivers it
        // only to the fragment that made the request.
        for (Fragment fragment : I.D().all()) {
            fragment.F(requestCode, permissions, grantResults);
        }
    }
}
