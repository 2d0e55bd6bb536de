/*
 * Builds a Dialog on the given activity without a title bar; requestWindowFeature has to come
 * before any content is set, so it is done right at creation.
 */
package net.norrorel.cm_sdk_android_v3;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/** A plain dialog without a title. */
public final class DefaultDialogFactory implements DialogFactory {
    @Override
    public Dialog createDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
