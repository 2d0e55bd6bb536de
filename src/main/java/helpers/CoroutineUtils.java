/*
 * Two unrelated static helpers for the screens: one fills an AlertDialogBuilder's params and shows
 * the dialog, the other checks the capabilities of the active network.
 */
package helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import dialogs.AlertDialogBuilder;
import dialogs.AlertDialogParams;

/** Alerts and the network state, for the screens. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Shows an alert with a title, a message and one button. */
    public static void showAlert(Context context, String title, String message, String button, DialogInterface.OnClickListener listener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // The builder's params are filled in directly; create then builds the dialog from them, so
        // they must be set before create.
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = message;
        params.positiveButtonText = button;
        params.positiveButtonListener = listener;
        builder.create().show();
    }

    /** Whether the active network reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no capabilities reported the answer is false; only the INTERNET capability is
        // checked, not whether the connection was validated.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
