// Stand-in for AppCompat's AlertController.AlertParams: what an AlertDialogBuilder puts in its
// dialog.
package dialogs;

import android.content.DialogInterface;
import android.widget.ListAdapter;

/**
 * Holds far fewer fields than AppCompat's AlertParams, which also has icon, items and cancelable.
 */
public final class AlertDialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnCancelListener onCancelListener;
}
