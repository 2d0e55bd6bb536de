/*
 * Answers account calls as a raw Retrofit callback. Every answer, good or failed, first hides the
 * activity's loading dialog. Kind 1 then shows the backend's message in an alert, taken from the
 * body on success or parsed from the error body with Gson otherwise. Any other kind sends a
 * successful body's redirect to the login flow, and otherwise lists the refused register fields. A
 * network failure shows the throwable's message instead.
 */
package app.ui.handlers;

import com.google.gson.Gson;

import app.ui.RegisterErrorMap;

import helpers.CoroutineUtils;

import http.UserToken;

import io.elvezo.R;
import io.elvezo.api.entities.RedirectResponseEntity;
import io.elvezo.api.entities.RegisterError;
import io.elvezo.api.entities.RegisterErrorBody;
import io.elvezo.ui.activities.LoginActivity;
import io.elvezo.ui.activities.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The answers of the account calls, by kind: 1 resets a password, 2 registers. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AccountCallback implements Callback {
    // Only 1 has its own branch; any other value, not just 2, takes the register path.
    public final int kind;
    // For any kind but 1, a failed answer casts this to RegisterActivity, so it must be one there.
    public final LoadingDialogActivity activity;

    public AccountCallback(int kind, LoadingDialogActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        hideLoading();
        switch (kind) {
            case 1:
                // The backend's own words, whether it reset the password or refused.
                UserToken token = response.isSuccessful() ? (UserToken) response.body()
                        : new Gson().fromJson(errorText(response), UserToken.class);
                // Gson answers null for empty text, so an empty body or a missing error body gives
                // an alert with an empty message.
                String answer = token == null ? "" : token.getMessage();
                CoroutineUtils.showAlert(activity, activity.getString(R.string.reset_password), answer, activity.getString(R.string.ok), null);
                return;
            default:
                // A success with no body falls to the failure line: its error body is null,
                // errorText gives "", the parse gives null, and the failure message is "".
                if (response.isSuccessful() && response.body() != null) {
                    LoginActivity.handleLoginRedirect(activity, ((RedirectResponseEntity) response.body()).getRedirectUrl());
                    return;
                }
                RegisterActivity.showOperationFailed((RegisterActivity) activity, registerErrors(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        hideLoading();
        CoroutineUtils.showAlert(activity, activity.getString(R.string.operation_failed), t.getMessage(), activity.getString(R.string.ok), null);
    }

    private void hideLoading() {
        // The dialog may never have been made, and an activity that is finishing is left alone.
        if (activity.progressDialog != null && !activity.isFinishing()) {
            activity.progressDialog.setLoading(false, false);
        }
    }

    // OkHttp lets an error body be read only once, so each answer calls this at most once. A read
    // failure hands on the exception's message.
    private static String errorText(Response<?> response) {
        try {
            return response.errorBody() == null ? "" : response.errorBody().string();
        } catch (java.io.IOException e) {
            return e.getMessage();
        }
    }

    /** The messages of the fields that the backend refused, one a line. */
    private static String registerErrors(Response<?> response) {
        RegisterErrorBody body = new Gson().fromJson(errorText(response), RegisterErrorBody.class);
        if (body == null) {
            return "";
        }
        List<String> messages = new ArrayList<>();
        // Messages follow the enum's declaration order, not the backend's. The table is indexed by
        // ordinal, so it needs an entry for every constant.
        for (RegisterError error : RegisterError.values()) {
            String field;
            switch (RegisterErrorMap.$SwitchMap$io$elvezo$api$entities$RegisterError[error.ordinal()]) {
                case 1:
                    field = body.getFirstName();
                    break;
                case 2:
                    field = body.getLastName();
                    break;
                case 3:
                    field = body.getPassword();
                    break;
                case 4:
                    field = body.getEmail();
                    break;
                default:
                    field = "";
            }
            // A non-empty text marks the field as refused. The enum's own message is shown, not
            // the backend's words.
            if (!field.isEmpty()) {
                messages.add(error.getMessage());
            }
        }
        // With first name and email refused, this gives their two messages on two lines; with none
        // refused, it gives "".
        return String.join("\n", messages);
    }
}
