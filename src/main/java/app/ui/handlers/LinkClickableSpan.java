/*
 * Underline-free link span for the login screen that opens its stored url with Checks.openLink
 * when tapped. Both action branches run the same code. Any exception from parsing or opening is
 * printed and swallowed, so a bad url leaves the tap without effect instead of crashing.
 */
package app.ui.handlers;

import android.net.Uri;
import android.view.View;

import io.elvezo.ui.activities.LoginActivity;

import app.ui.NoUnderlineUrlSpan;

import util.Checks;

public final class LinkClickableSpan extends NoUnderlineUrlSpan {
    public final int action;
    public final LoginActivity activity;
    public final String url;

    /**
     * str goes to the NoUnderlineUrlSpan parent, while url is the address opened on click. The two
     * are stored separately and need not be equal.
     */
    public LinkClickableSpan(LoginActivity loginActivity, String str, String url, int action) {
        super(str);
        this.action = action;
        this.activity = loginActivity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String url = this.url;
        LoginActivity loginActivity = this.activity;
        switch (action) {
            case 0: {
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                try {
                    Checks.openLink(loginActivity, Uri.parse(url));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                try {
                    Checks.openLink(loginActivity, Uri.parse(url));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
