/*
 * Forwards every dismissal of the dialog it listens to straight to ConsentLayerDialog.b,
 * unchanged.
 */
package app.consent;

import android.content.DialogInterface;

import net.norrorel.cm_sdk_android_v3.ConsentLayerDialog;

public final class ConsentDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        ConsentLayerDialog.b(dialog);
    }
}
