// Stand-in for AndroidX Activity's ComponentActivity, which Maven Central serves only as an AAR:
// m registers for an activity result (registerForActivityResult); the result or the permissions'
// answer goes to the callback.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class ComponentActivity extends Activity {
    private final SparseArray<Registration<?, ?>> registrations = new SparseArray<>();

    private final class Registration<I, O> extends ActivityResultLauncher<I> {
        final int requestCode;
        final ActivityResultCallback<O> callback;
        final ActivityResultContract<I, O> contract;

        Registration(int requestCode, ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
            this.requestCode = requestCode;
            this.callback = callback;
            this.contract = contract;
        }

        @Override
        public void launch(I input) {
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (ActivityResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(ActivityResultContract.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public final <I, O> ActivityResultLauncher<I> m(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        // Request codes here count up from a fixed base in order of registration, and registering
        // is allowed at any time. AndroidX differs on both: its registry draws random codes, and
        // it throws when a lifecycle owner registers after it has started.
        int requestCode = 0xCAF0 + registrations.size();
        Registration<I, O> registration = new Registration<>(requestCode, callback, contract);
        registrations.put(requestCode, registration);
        return registration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration != null) {
            registration.deliver(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration != null) {
            registration.deliver(RESULT_OK, new Intent().putExtra(ActivityResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
        }
    }
}
