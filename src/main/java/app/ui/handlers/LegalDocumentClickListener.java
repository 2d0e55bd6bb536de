/*
 * Answers a tap in the about screen's legal dialog. The tapped row picks a page slug, which is
 * joined with the locale into a link; AboutActivity opens it before the dialog closes.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import io.elvezo.ui.activities.AboutActivity;

import util.Checks;

/** The about screen's dialog choices, by kind: 1 opens the chosen legal document. */
public final class LegalDocumentClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public LegalDocumentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                // Terms of use, privacy policy, cookie policy: the order of the dialog's rows.
                String[] pages = {"rules", "privacy-policy", "cookie-policy"};
                ((AboutActivity) target).openLink(String.format("https://www.courtapp.example/%s/%s", Checks.getLocale(), pages[which]));
                dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("Unknown choice " + kind);
        }
    }
}
