// Stand-in for AndroidX DialogFragment: a fragment that shows the dialog it makes.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.add(this, tag);
        // This runs at once here, while AndroidX commits the add and creates the dialog later in
        // the fragment lifecycle.
        dialog = onCreateDialog(null);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (I != null) {
            I.u.getSupportFragmentManager().remove(this);
        }
    }

    public final Dialog getDialog() {
        return dialog;
    }
}
