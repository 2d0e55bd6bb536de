/*
 * One method that makes a dialog for the activity it is given.
 */
package net.norrorel.cm_sdk_android_v3;

import android.app.Activity;
import android.app.Dialog;

/** Makes the dialog that holds the consent layer. */
public interface DialogFactory {
    Dialog createDialog(Activity activity);
}
