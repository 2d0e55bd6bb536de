// Stand-in for AndroidX Activity's ActivityResultContracts.RequestPermission: asks one permission;
// the output is whether it was granted.
package results;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String permission) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{permission});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // resultCode is ignored here, unlike AndroidX, which gives false unless it is RESULT_OK.
        int[] results = intent == null ? null : intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
