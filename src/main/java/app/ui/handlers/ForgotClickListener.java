/*
 * Click handler for the forgot-password screen that branches on the action code fixed at
 * construction. Code 0 acts like the back key. Any other code checks the email field; if it is
 * valid, it shows a loading dialog and enqueues resetPassword, and an AccountCallback built with
 * code 1 and the activity handles the response. An invalid email only shows an alert with an OK
 * button and sends nothing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.EditText;

import cookie.ApiClient;
import dialogs.AlertDialogBuilder;
import dialogs.AlertDialogParams;
import dialogs.LoadingController;
import io.elvezo.R;
import io.elvezo.api.entities.ResetPasswordRequestEntity;
import io.elvezo.ui.activities.ForgotActivity;

import util.Checks;

public final class ForgotClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotActivity activity;

    public ForgotClickListener(ForgotActivity forgotActivity, int action) {
        this.action = action;
        this.activity = forgotActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ForgotActivity forgotActivity = this.activity;
        switch (action) {
            case 0:
                int initialState = ForgotActivity.INITIAL_STATE;
                forgotActivity.onBackPressed();
                return;
            default:
                // The text is used exactly as typed, with no trimming, for both the check and the
                // request body.
                String email = ((EditText) forgotActivity.binding.emailInput).getText().toString();
                if (!Checks.isValidEmail(email)) {
                    String string = forgotActivity.getString(R.string.email_incorrect);
                    String string2 = forgotActivity.getString(R.string.ok);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(forgotActivity);
                    AlertDialogParams alertDialogParams = alertDialogBuilder.params;
                    alertDialogParams.message = string;
                    alertDialogParams.positiveButtonText = string2;
                    alertDialogParams.positiveButtonListener = null;
                    alertDialogBuilder.create().show();
                    return;
                }
                // A new controller replaces any earlier one in progressDialog. It is shown before
                // the call is enqueued, so it is already in place when the callback runs.
                forgotActivity.progressDialog = new LoadingController();
                forgotActivity.progressDialog.W(forgotActivity.I.D(), "");
                ApiClient.INSTANCE.service.resetPassword(new ResetPasswordRequestEntity(email), ApiClient.getHeaders()).enqueue(new AccountCallback(1, forgotActivity));
                return;
        }
    }
}
