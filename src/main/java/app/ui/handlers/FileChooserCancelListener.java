/*
 * Handles cancelling the file chooser dialog. It answers the WebView's pending file request with
 * null, so the page's chooser call completes with no file. It then clears the callback stored on
 * the activity, which it reaches through the chrome client's owner; that owner must be a
 * MainActivity.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

import io.elvezo.ui.activities.MainActivity;

public final class FileChooserCancelListener implements DialogInterface.OnCancelListener {
    public final ValueCallback callback;
    public final MainWebChromeClient client;

    public FileChooserCancelListener(MainWebChromeClient mainWebChromeClient, ValueCallback valueCallback) {
        this.client = mainWebChromeClient;
        this.callback = valueCallback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        // Null is how a WebView file callback reports that nothing was picked; the stored
        // reference is then dropped so no one else answers the same request.
        this.callback.onReceiveValue(null);
        ((MainActivity) this.client.owner).fileChooserCallback = null;
    }
}
