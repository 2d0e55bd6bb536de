/*
 * Holds the login layout's views as final public fields, so the login screen reaches each one
 * without looking it up. The constructor only stores what it is given and checks nothing, so
 * whoever builds it must pass the views of the inflated login layout, with rootView being the
 * ConstraintLayout at the top.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** The views of the login layout that the login screen uses. */
public final class ActivityLoginBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonCreate;
    public final MaterialButton buttonFacebook;
    public final Button buttonForgotPassword;
    public final MaterialButton buttonGoogle;
    public final MaterialButton buttonLogin;
    public final ImageView infoButton;
    public final EditText inputEmail;
    public final EditText inputPassword;
    public final TextView textTerms;

    /**
     * Each argument is stored as it comes; nothing is checked, so a null passed here stays null in
     * its field and only fails when that field is used.
     */
    public ActivityLoginBinding(ConstraintLayout rootView, MaterialButton buttonCreate, MaterialButton buttonFacebook,
            Button buttonForgotPassword, MaterialButton buttonGoogle, MaterialButton buttonLogin, ImageView infoButton,
            EditText inputEmail, EditText inputPassword, TextView textTerms) {
        this.rootView = rootView;
        this.buttonCreate = buttonCreate;
        this.buttonFacebook = buttonFacebook;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonGoogle = buttonGoogle;
        this.buttonLogin = buttonLogin;
        this.infoButton = infoButton;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.textTerms = textTerms;
    }
}
