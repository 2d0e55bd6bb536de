/*
 * Receives permission results and forwards each one to the ResultSubject stored under that
 * permission's name in pendingRequests. For request code 42 it first works out, for each
 * permission, whether to show a rationale using the helper for the running API level. It then
 * emits one Permission per entry, completes that subject and removes it from the map.
 */
package permission;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import compat.RationaleApi23;
import compat.RationaleApi31;
import compat.RationaleApi32;
import compat.RationaleCompat;

import java.util.HashMap;

import subjects.ResultSubject;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

public class PermissionFragment extends Fragment {
    /**
     * Keyed by permission name; each value is the ResultSubject waiting for that permission's
     * result, and it is removed once delivered.
     */
    public final HashMap pendingRequests = new HashMap<>();

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);
        S();
    }

    @Override
    public final void F(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 42) {
            FragmentHostCallback host = this.I;
            boolean[] rationales = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                boolean showRationale = false;
                // With no host attached, every rationale flag stays false.
                if (host != null) {
                    int compatValue = RationaleCompat.value;
                    int sdk = Build.VERSION.SDK_INT;
                    // Notification permission only exists from API 33 on.
                    if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                        FragmentActivity context = host.u;
                        // Below API 23 none of these branches runs, so the flag stays false.
                        if (sdk >= 32) {
                            showRationale = RationaleApi32.shouldShowRationale(context, permission);
                        } else if (sdk == 31) {
                            showRationale = RationaleApi31.shouldShowRationale(context, permission);
                        } else if (sdk >= 23) {
                            showRationale = RationaleApi23.shouldShowRationale(context, permission);
                        }
                    }
                }
                rationales[i] = showRationale;
            }
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                ResultSubject subject = (ResultSubject) this.pendingRequests.get(permissions[i]);
                if (subject == null) {
                    Object lock = PermissionRequester.LOCK;
                    Log.e("b", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                    // Returns at the first permission with no subject, so later permissions in the
                    // same result are not delivered.
                    return;
                }
                this.pendingRequests.remove(permissions[i]);
                boolean granted = true;
                // A grant result of 0 counts as granted and any other value as denied.
                if (grantResults[i] != 0) {
                    granted = false;
                }
                subject.next(new Permission(permissions[i], granted, rationales[i]));
                // Each subject gets exactly one Permission and then completes.
                subject.complete();
            }
        }
    }
}
