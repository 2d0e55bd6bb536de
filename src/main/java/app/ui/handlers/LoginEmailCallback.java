/*
 * Retrofit callback for login calls that return a redirect, where the action code sets how
 * responses are judged. Each success path passes the redirect url to
 * LoginActivity.handleLoginRedirect. Code 0 also requires an empty error message and shows the
 * server's message in an alert. Code 1 shows nothing on failure. Any other code shows a toast and
 * never hides the loader.
 */
package app.ui.handlers;

import android.widget.Toast;

import io.elvezo.R;
import io.elvezo.api.entities.RedirectResponseEntity;
import io.elvezo.ui.activities.LoginActivity;

import helpers.CoroutineUtils;

import logging.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginEmailCallback implements Callback<RedirectResponseEntity> {
    public final int action;
    public final LoginActivity activity;

    public LoginEmailCallback(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void onResponse(Call<RedirectResponseEntity> call, Response<RedirectResponseEntity> response) {
        int action = this.action;
        LoginActivity loginActivity = this.activity;
        switch (action) {
            case 0:
                // The loader is hidden first, so it closes for every response, whatever the
                // outcome.
                loginActivity.hideLoading();
                RedirectResponseEntity redirectResponseEntity = response.body();
                okhttp3.Response rawResponse = response.raw();
                AppLogger.log("loginEmail successful: " + rawResponse.isSuccessful());
                // Success needs a 2xx raw status, a body and an empty error message. For example,
                // a 200 whose body carries a message skips the redirect and reaches the alert
                // below.
                if (rawResponse.isSuccessful() && redirectResponseEntity != null && redirectResponseEntity.getErrorMessage().equals("")) {
                    LoginActivity.handleLoginRedirect(loginActivity, redirectResponseEntity.getRedirectUrl());
                    return;
                }
                // A body with a message is shown under invalid_credentials whatever the status. A
                // missing body, or an empty message on a failed status, is only logged.
                if (redirectResponseEntity != null && !redirectResponseEntity.getErrorMessage().equals("")) {
                    String str = redirectResponseEntity.getErrorMessage();
                    String stringExtra = loginActivity.getString(R.string.invalid_credentials);
                    String stringExtra1 = loginActivity.getString(android.R.string.ok);
                    CoroutineUtils.showAlert(loginActivity, stringExtra, str, stringExtra1, null);
                    return;
                }
                AppLogger.logger.info("loginEmail onResponse: " + rawResponse, new Object[0]);
                return;
            case 1:
                loginActivity.hideLoading();
                // Code 1 relies on the HTTP status alone and does not look at the error message.
                if (!response.isSuccessful()) {
                    return;
                }
                Object obj = response.body();
                if (obj != null) {
                    LoginActivity.handleLoginRedirect(loginActivity, ((RedirectResponseEntity) obj).getRedirectUrl());
                    return;
                }
                return;
            default:
                // A successful status with a body logs in. Anything else shows a generic long
                // toast.
                if (response.isSuccessful() && response.body() != null) {
                    LoginActivity.handleLoginRedirect(loginActivity, ((RedirectResponseEntity) response.body()).getRedirectUrl());
                    return;
                }
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                Toast.makeText(loginActivity, "Something went wrong", 1).show();
                return;
        }
    }

    @Override
    public final void onFailure(Call<RedirectResponseEntity> call, Throwable t) {
        int action = this.action;
        LoginActivity loginActivity = this.activity;
        switch (action) {
            case 0:
                // Transport or parsing failures land here. Codes 0 and 1 hide the loader without
                // telling the user, and code 0 also logs the message.
                t.printStackTrace();
                AppLogger.logger.error("loginEmail onFailure: " + t.getMessage(), new Object[0]);
                loginActivity.hideLoading();
                return;
            case 1:
                t.printStackTrace();
                loginActivity.hideLoading();
                return;
            default:
                // The default path shows a toast on failure as well but, as in onResponse, leaves
                // the loader untouched.
                t.printStackTrace();
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                Toast.makeText(loginActivity, "Something went wrong", 1).show();
                return;
        }
    }
}
