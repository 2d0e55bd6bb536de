/*
 * Inflates the forgot-password layout and wires its back and submit buttons to
 * ForgotClickListener, told apart by 0 and 1; the binding is kept in a public field.
 */
package io.elvezo.ui.activities;

import android.os.Bundle;

import app.ui.handlers.ForgotClickListener;
import app.ui.handlers.LoadingDialogActivity;

import databinding.ActivityForgotBinding;

/** Asks for the e-mail address whose password is to be reset. */
public class ForgotActivity extends LoadingDialogActivity {
    public static final int INITIAL_STATE = 0;

    public ActivityForgotBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is built before setContentView because its root is what gets shown.
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.backButton.setOnClickListener(new ForgotClickListener(this, 0));
        binding.submitButton.setOnClickListener(new ForgotClickListener(this, 1));
    }
}
