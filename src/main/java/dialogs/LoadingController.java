/*
 * A DialogFragment whose dialog holds only a ProgressBar on a transparent window; W shows it and
 * setLoading(false, ...) ends it.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The loading dialog shown while a request runs: a spinner that the user cannot cancel. */
public final class LoadingController extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        dialog.setCancelable(false);
        // getWindow can answer null, hence the check; the transparent background leaves only the
        // spinner visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** Shows the dialog. */
    public void W(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Keeps the dialog while loading; otherwise it goes away. */
    public void setLoading(boolean loading, boolean cancelable) {
        // Dismissing ends the fragment; with loading true the dialog stays and only its cancelable
        // flag changes.
        if (!loading) {
            dismiss();
        } else if (getDialog() != null) {
            getDialog().setCancelable(cancelable);
        }
    }
}
