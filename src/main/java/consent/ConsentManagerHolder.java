/*
 * The private constructor makes create the only way to build the holder, which keeps the consent
 * manager in a final field. Only the application context is handed on, never the activity itself.
 */
package consent;

import android.app.Activity;

import net.norrorel.cm_sdk_android_v3.CMPManager;
import net.norrorel.cm_sdk_android_v3.CMPManagerDelegate;
import net.norrorel.cm_sdk_android_v3.ConsentLayerUIConfig;
import net.norrorel.cm_sdk_android_v3.UrlConfig;

/** Holds the app's consent manager. */
public final class ConsentManagerHolder {
    public final CMPManager cmpManager;

    private ConsentManagerHolder(CMPManager cmpManager) {
        this.cmpManager = cmpManager;
    }

    public static ConsentManagerHolder create(Activity activity, UrlConfig urlConfig, ConsentLayerUIConfig uiConfig, CMPManagerDelegate delegate) {
        return new ConsentManagerHolder(new CMPManager(activity.getApplicationContext(), urlConfig, uiConfig, delegate));
    }
}
