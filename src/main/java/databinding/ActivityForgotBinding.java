/*
 * Inflates the forgot password layout with no parent and looks up its three views once, by id,
 * through ActivityRegisterBinding.require. The casts must match the view types in the layout, or
 * building the binding throws ClassCastException. The caller attaches rootView itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.elvezo.R;

/** The views of the forgot password layout. */
public final class ActivityForgotBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final EditText emailInput;
    public final Button submitButton;

    private ActivityForgotBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = (ImageView) ActivityRegisterBinding.require(rootView, R.id.back_button);
        this.emailInput = (EditText) ActivityRegisterBinding.require(rootView, R.id.email_input);
        this.submitButton = (Button) ActivityRegisterBinding.require(rootView, R.id.submit_button);
    }

    public static ActivityForgotBinding inflate(LayoutInflater inflater) {
        return new ActivityForgotBinding((LinearLayout) inflater.inflate(R.layout.activity_forgot, null, false));
    }
}
