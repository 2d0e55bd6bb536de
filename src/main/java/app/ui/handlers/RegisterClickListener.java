/*
 * Click handler for the registration screen, with behaviour chosen by mode. Mode 0 closes the
 * screen, mode 1 checks the form and sends a sign-up request, and any other mode opens the about
 * screen. For sign-up it shows a loading dialog, stores it on the activity, and enqueues the call
 * with an AccountCallback that receives the result asynchronously. If the form check fails it
 * shows an alert instead and sends nothing.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import io.elvezo.R;
import io.elvezo.api.entities.RegisterRequestBody;
import io.elvezo.ui.activities.AboutActivity;
import io.elvezo.ui.activities.RegisterActivity;

import cookie.ApiClient;

import helpers.CoroutineUtils;

import dialogs.LoadingController;

import util.Checks;

public final class RegisterClickListener implements View.OnClickListener {
    public final int mode;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int mode) {
        this.mode = mode;
        this.activity = registerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        RegisterActivity registerActivity = this.activity;
        switch (mode) {
            case 0:
                registerActivity.finish();
                return;
            case 1:
                // Spaces are removed from the names only, e.g. "Mary Ann" becomes "MaryAnn"; email
                // and password are sent exactly as typed.
                String firstName = ((EditText) registerActivity.binding.firstNameInput).getText().toString().replace(" ", "");
                String lastName = ((EditText) registerActivity.binding.lastNameInput).getText().toString().replace(" ", "");
                String email = ((EditText) registerActivity.binding.emailInput).getText().toString();
                String password = ((EditText) registerActivity.binding.passwordInput).getText().toString();
                // Email is checked first, so an invalid email is reported even when the password
                // is also empty; any non-empty password passes, including one made only of spaces.
                String error = !Checks.isValidEmail(email) ? registerActivity.getString(R.string.email_incorrect) : password.length() == 0 ? registerActivity.getString(R.string.password_cant_empty) : null;
                if (error == null) {
                    // The loading dialog is shown before the request is enqueued, so it is already
                    // visible for the whole wait.
                    registerActivity.progressDialog = new LoadingController();
                    registerActivity.progressDialog.show(registerActivity.getSupportFragmentManager(), "");
                    ApiClient.INSTANCE.service.signUp(new RegisterRequestBody(firstName, lastName, email, password, true), ApiClient.getHeaders()).enqueue(new AccountCallback(2, registerActivity));
                    return;
                }
                CoroutineUtils.showAlert(registerActivity, registerActivity.getString(R.string.operation_failed), error, registerActivity.getString(R.string.ok), null);
                return;
            default:
                registerActivity.startActivity(new Intent(registerActivity, (Class<?>) AboutActivity.class));
                return;
        }
    }
}
