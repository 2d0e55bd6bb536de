/*
 * Function used as a result callback that only logs the outcome of a consent call and always
 * returns null. Code 0 logs the forceOpen result under the AboutActivity tag. Any other code logs
 * the consent result under the MainActivity tag, and failures go to the error level.
 */
package app.ui.handlers;

import android.util.Log;

import io.elvezo.ui.activities.AboutActivity;
import io.elvezo.ui.activities.MainActivity;

import java.util.function.Function;

import net.norrorel.cm_sdk_android_v3.JavaFriendlyResult;

public final class ConsentResultHandler implements Function {
    public final int action;

    public ConsentResultHandler(int action) {
        this.action = action;
    }

    @Override
    public Object apply(Object obj) {
        int action = this.action;
        switch (action) {
            case 0:
                JavaFriendlyResult forceOpenResult = (JavaFriendlyResult) obj;
                int initialState = AboutActivity.INITIAL_STATE;
                if (forceOpenResult.isSuccess()) {
                    Log.i("AboutActivity", "forceOpen success");
                } else {
                    Log.e("AboutActivity", "forceOpen error: " + forceOpenResult.exceptionOrNull());
                }
                return null;
            default:
                JavaFriendlyResult consentResult = (JavaFriendlyResult) obj;
                boolean belowAndroid11 = MainActivity.isBelowAndroid11;
                // Both branches print isSuccess(), so the text ends in true or false. Unlike code
                // 0, the failure line carries no exception.
                if (consentResult.isSuccess()) {
                    Log.i("MainActivity", "consent result success: " + consentResult.isSuccess());
                } else {
                    Log.e("MainActivity", "consent result success: " + consentResult.isSuccess());
                }
                return null;
        }
    }
}
