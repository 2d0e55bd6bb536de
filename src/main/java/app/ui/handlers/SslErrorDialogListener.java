/*
 * Dialog button listener for a WebView certificate error: mode 0 tells the handler to proceed with
 * the load, and any other mode cancels it. Each instance is bound to one handler and always makes
 * the same decision for it.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SslErrorHandler handler;

    public SslErrorDialogListener(SslErrorHandler sslErrorHandler, int mode) {
        this.mode = mode;
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                this.handler.proceed();
                return;
            default:
                this.handler.cancel();
                return;
        }
    }
}
