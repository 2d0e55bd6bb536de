// Stand-in for AppCompat's AlertDialog.Builder, which Maven Central serves only as an AAR: builds
// the platform's AlertDialog from its params.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

public final class AlertDialogBuilder {
    public final AlertDialogParams params = new AlertDialogParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setOnCancelListener(params.onCancelListener);
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.adapter != null) {
            builder.setAdapter(params.adapter, params.onClickListener);
        }
        // Cancelable flag, dismiss and key listeners are never applied here, unlike AppCompat's
        // create, which sets them.
        return builder.create();
    }
}
