/*
 * Receives the end of a Facebook login. On success, the access token goes to the backend's social
 * login, and LoginEmailCallback handles the answer. A cancel is only logged, and an error is shown
 * as a long toast. The stored object must be a LoginActivity, since every branch but the cancel
 * casts it.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import cookie.ApiClient;

import dialogs.LoadingController;

import io.elvezo.api.entities.LoginWithSocialRequestBody;
import io.elvezo.ui.activities.LoginActivity;

/** How a Facebook login ended: a token logs the user in with the backend. */
public final class FacebookLoginCallback implements FacebookCallback {
    public final Object activity;

    public FacebookLoginCallback(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String accessToken) {
        LoginActivity loginActivity = (LoginActivity) activity;
        // As for the e-mail login, loading shows until LoginEmailCallback has the backend's answer.
        loginActivity.loadingController = new LoadingController();
        loginActivity.loadingController.W(loginActivity.I.D(), "");
        // The body is built from the token, and the lang value comes from ApiClient.getHeaders.
        // The answer arrives through the client's callback executor.
        ApiClient.INSTANCE.service.loginWithSocial(LoginWithSocialRequestBody.getFacebookBody(accessToken), ApiClient.getHeaders())
                .enqueue(new LoginEmailCallback(loginActivity, 1));
    }

    @Override
    public void onCancel() {
        Log.d("LoginActivity", "Facebook login cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        Toast.makeText((LoginActivity) activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
