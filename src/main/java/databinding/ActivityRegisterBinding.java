/*
 * Inflates the register layout and binds its views in one step: inflate builds the view tree, and
 * the private constructor looks up each required view by id through require and casts it to its
 * widget type. A layout that lacks any of them fails at once with a NullPointerException naming
 * the missing id, so later code can use every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.elvezo.R;

import viewbinding.ViewFinder;

/** The views of the register layout. */
public final class ActivityRegisterBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final TextView termsText;
    public final MaterialButton submitButton;
    public final TextView loginLink;

    private ActivityRegisterBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so the first missing id is the one reported; a view of
        // another widget type fails its cast with a ClassCastException instead.
        this.backButton = (ImageView) require(rootView, R.id.back_button);
        this.firstNameInput = (EditText) require(rootView, R.id.first_name_input);
        this.lastNameInput = (EditText) require(rootView, R.id.last_name_input);
        this.emailInput = (EditText) require(rootView, R.id.email_input);
        this.passwordInput = (EditText) require(rootView, R.id.password_input);
        this.termsText = (TextView) require(rootView, R.id.terms_text);
        this.submitButton = (MaterialButton) require(rootView, R.id.submit_button);
        this.loginLink = (TextView) require(rootView, R.id.login_link);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the root is not added to parent and the caller shows rootView
        // itself; the inflated root must be a ConstraintLayout or the cast throws.
        return new ActivityRegisterBinding((ConstraintLayout) inflater.inflate(R.layout.activity_register, parent, false));
    }

    /** The view with the id; a layout without it is refused. */
    static View require(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the int id into its resource name, so the message shows which
            // view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
