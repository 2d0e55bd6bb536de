/*
 * Builds the sign-up screen from a view binding and routes its login link, submit button and back
 * button to RegisterClickListener instances told apart by an int code. Two words of the terms
 * sentence become colored links to locale-specific web pages. Window styling branches on SDK
 * level. Every touch first hides the soft keyboard and drops focus, then is dispatched as usual.
 */
package io.elvezo.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import helpers.CoroutineUtils;

import io.elvezo.MyApp;
import io.elvezo.R;

import databinding.ActivityRegisterBinding;

import app.ui.handlers.LoadingDialogActivity;
import app.ui.handlers.RegisterClickListener;
import app.ui.handlers.LinkClickListener;

import content.ContextCompat;

import util.InsetsListener;
import util.Checks;

import viewcompat.ViewCompat;

public class RegisterActivity extends LoadingDialogActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityRegisterBinding binding;

    /**
     * Static helper for code holding the activity: shows a dialog with the operation-failed title,
     * the given message and an OK button, passing null as the last argument.
     */
    public static void showOperationFailed(RegisterActivity activity, String str) {
        CoroutineUtils.showAlert(activity, activity.getString(R.string.operation_failed), str, activity.getString(R.string.ok), null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityRegisterBinding inflated = ActivityRegisterBinding.inflate(getLayoutInflater(), null);
        this.binding = inflated;
        setContentView((ConstraintLayout) inflated.rootView);
        TextView textView = (TextView) this.binding.loginLink;
        // One listener class serves all three views, and the second argument picks the action:
        // DEFAULT_VALUE (0) for the login link, 1 for submit and 2 for back.
        RegisterClickListener registerClickListener = new RegisterClickListener(this, DEFAULT_VALUE);
        textView.setOnClickListener(registerClickListener);
        ((MaterialButton) this.binding.submitButton).setOnClickListener(new RegisterClickListener(this, 1));
        ((ImageView) this.binding.backButton).setOnClickListener(new RegisterClickListener(this, 2));
        // Both pages put the locale from Checks.getLocale() in the first path segment.
        String termsUrl = String.format("https://www.courtapp.example/%s/rules", Checks.getLocale());
        String privacyUrl = String.format("https://www.courtapp.example/%s/privacy-policy", Checks.getLocale());
        String termsLabel = getString(R.string.terms_short);
        String conditionsLabel = getString(R.string.conditions_short);
        String submitTerms = getString(R.string.submit_terms).toLowerCase();
        int color = getResources().getColor(R.color.brightRed);
        // Labels are searched in the lowercased sentence so the match ignores case. Each label
        // must occur in submit_terms, because otherwise indexOf returns -1 and setSpan gets a
        // negative start.
        int termsStart = submitTerms.indexOf(termsLabel.toLowerCase());
        int conditionsStart = submitTerms.indexOf(conditionsLabel.toLowerCase());
        SpannableString spannableString = new SpannableString(getString(R.string.submit_terms));
        // The terms label links to the rules page and the conditions label to the privacy-policy
        // page. Each link span is paired with a red color span over the same range, for example 10
        // to 15 for a label of length 5 found at 10.
        spannableString.setSpan(new LinkClickListener(this, termsUrl, termsUrl, 0), termsStart, termsLabel.length() + termsStart, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), termsStart, termsLabel.length() + termsStart, 33);
        spannableString.setSpan(new LinkClickListener(this, privacyUrl, privacyUrl, 1), conditionsStart, conditionsLabel.length() + conditionsStart, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), conditionsStart, conditionsLabel.length() + conditionsStart, 33);
        ((TextView) this.binding.termsText).setText(spannableString, TextView.BufferType.SPANNABLE);
        ((TextView) this.binding.termsText).setMovementMethod(LinkMovementMethod.getInstance());
        Window window = getWindow();
        // From SDK 35 on, the decor background supplies the bar color and InsetsListener handles
        // insets on the content view. The return skips the status-bar calls below.
        if (Build.VERSION.SDK_INT >= 35) {
            window.getDecorView().setBackgroundColor(ContextCompat.getColor(MyApp.instance, R.color.figma_red));
            View content = window.getDecorView().findViewById(android.R.id.content);
            InsetsListener insetsListener = new InsetsListener(6);
            ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
            return;
        }
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(MyApp.instance, R.color.figma_red));
    }

    @Override // android.app.Activity
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // This runs for every touch event, not only the first, so any touch anywhere hides the
        // keyboard and clears the focused view.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), DEFAULT_VALUE);
            getCurrentFocus().clearFocus();
            // If the content lookup or clearFocus throws, the exception is only printed and
            // dispatch still goes on.
            try {
                getWindow().getDecorView().findViewById(android.R.id.content).clearFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event still reaches the normal dispatch, so views get their taps after focus is
        // cleared.
        return super.dispatchTouchEvent(motionEvent);
    }
}
