/*
 * Click handler for the about screen that branches on the action code fixed at construction. Code
 * 0 finishes the activity. Any other code opens a dialog listing the terms of use, privacy policy
 * and cookie policy, and a LegalDocumentClickListener built with code 1 handles the taps.
 */
package app.ui.handlers;

import android.view.View;

import io.elvezo.R;
import io.elvezo.ui.activities.AboutActivity;

import app.ui.DrawableArrayAdapter;

import dialogs.AlertDialogBuilder;
import dialogs.AlertDialogParams;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int action) {
        this.action = action;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final AboutActivity aboutActivity = this.activity;
        switch (action) {
            case 0: {
                int initialState = AboutActivity.INITIAL_STATE;
                aboutActivity.finish();
                return;
            }
            default: {
                int initialState = AboutActivity.INITIAL_STATE;
                // Dialog listing the legal documents
                DrawableArrayAdapter arrayAdapter = new DrawableArrayAdapter(
                        aboutActivity,
                        android.R.layout.select_dialog_item,
                        new String[]{
                                aboutActivity.getString(R.string.terms_of_use),
                                aboutActivity.getString(R.string.privacy_policy),
                                aboutActivity.getString(R.string.cookie_policy)
                        });

                // The titles are read from string resources on each click, so they follow the
                // current locale. The rows always appear in the order terms, privacy, cookie.
                LegalDocumentClickListener itemClickListener = new LegalDocumentClickListener(1, aboutActivity);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(aboutActivity);
                // The adapter and item listener are written into the builder's params, so they
                // must be set before create() builds the dialog. A new dialog is built on every
                // click.
                AlertDialogParams alertDialogParams = alertDialogBuilder.params;
                alertDialogParams.adapter = arrayAdapter;
                alertDialogParams.onClickListener = itemClickListener;
                alertDialogBuilder.create().show();
                return;
            }
        }
    }
}
