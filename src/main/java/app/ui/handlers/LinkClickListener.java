/*
 * Clickable, underline-free text span on the registration screen that opens a stored URL through
 * Checks.openLink when tapped. Both mode branches take the same path: parse the URL, open it, and
 * on any exception print the stack trace and return. A bad or unopenable link therefore never
 * escapes the click handler. The URL handed to the superclass and the URL actually opened are
 * separate constructor arguments and need not match.
 */
package app.ui.handlers;

import android.net.Uri;
import android.view.View;

import io.elvezo.ui.activities.RegisterActivity;

import app.ui.NoUnderlineUrlSpan;

import util.Checks;

public final class LinkClickListener extends NoUnderlineUrlSpan {
    public final int mode;
    public final RegisterActivity activity;
    public final String url;

    public LinkClickListener(RegisterActivity registerActivity, String spanUrl, String url, int mode) {
        super(spanUrl);
        this.mode = mode;
        this.activity = registerActivity;
        this.url = url;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        int mode = this.mode;
        String link = this.url;
        RegisterActivity registerActivity = this.activity;
        // Mode 0 and every other mode run identical code, so the mode value never changes what a
        // click does.
        switch (mode) {
            case 0:
                try {
                    Checks.openLink(registerActivity, Uri.parse(link));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    Checks.openLink(registerActivity, Uri.parse(link));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
