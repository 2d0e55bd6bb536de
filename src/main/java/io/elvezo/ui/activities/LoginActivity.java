/*
 * Builds the login screen from an inflated layout, gives each sign-in button its own
 * LoginClickListener, and turns the terms and privacy words of the terms text into colored links.
 * Google sign-in results return through onActivityResult, which turns the returned intent into a
 * task and either sends the account's ID token to the social-login endpoint or shows a toast with
 * the failure code. Results with other request codes are passed to listeners held in the activity
 * result registry. handleLoginRedirect stores the user id carried in a redirect URI and opens
 * MainActivity in a fresh task. onResume colors the system bar area only while no sign-in fragment
 * is showing, and every touch first hides the keyboard and clears focus.
 */
package io.elvezo.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import appcompat.AppCompatActivity;

import callbacks.ActivityResultListener;
import callbacks.ActivityResultRegistry;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.button.MaterialButton;

import content.ContextCompat;

import databinding.ActivityLoginBinding;

import dialogs.LoadingController;
import fragments.SignInFragment;

import gmsapi.ApiException;
import gmsapi.ResolvableApiException;

import app.ui.handlers.LinkClickableSpan;
import app.ui.handlers.LoginClickListener;
import app.ui.handlers.LoginEmailCallback;

import io.elvezo.MyApp;
import io.elvezo.R;
import io.elvezo.api.entities.LoginWithSocialRequestBody;

import logging.AppLogger;

import cookie.ApiClient;

import prefs.PrefsManager;

import signin.GoogleSignInResult;

import task.Task;

import taskutil.Tasks;

import util.Checks;
import util.InsetsListener;

import viewbinding.ViewFinder;

import viewcompat.ViewCompat;

/**
 * LoginActivity provides an interface that allows the user to enter the credentials to login (local
 * auth., Facebook OAuth, Google Sign-In)
 */
public class LoginActivity extends AppCompatActivity {

  /**
   * View binding of the login layout.
   */
  public ActivityLoginBinding binding;

  /**
   * The request code of the Google sign-in result.
   */
  private static final int REQUEST_AUTHORIZE = 228;

  public static final int INITIAL_STATE = 0;

  /**
   * Read in onActivityResult for every request code other than REQUEST_AUTHORIZE; while it is
   * null, those results are dropped without notice.
   */
  public ActivityResultRegistry activityResultRegistry;
  /**
   * hideLoading calls this without a null check, so it must be assigned before hideLoading runs.
   */
  public LoadingController loadingController;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Bind the views of the layout; every one of them is required
    View root = getLayoutInflater().inflate(R.layout.login_activity, null, false);
    // requireView throws instead of returning null, so every cast here works on a present view;
    // the views that are only checked and not kept still make a layout that lacks them fail during
    // onCreate.
    MaterialButton buttonCreate = (MaterialButton) requireView(root, R.id.button_create);
    MaterialButton buttonFacebook = (MaterialButton) requireView(root, R.id.button_facebook);
    Button buttonForgotPassword = (Button) requireView(root, R.id.button_forgot_password);
    MaterialButton buttonGoogle = (MaterialButton) requireView(root, R.id.button_google);
    MaterialButton buttonLogin = (MaterialButton) requireView(root, R.id.button_login);
    requireView(root, R.id.container_fragment);
    requireView(root, R.id.container_login);
    requireView(root, R.id.divider_left);
    requireView(root, R.id.divider_right);
    requireView(root, R.id.image_logo);
    ImageView infoButton = (ImageView) requireView(root, R.id.info_button);
    EditText inputEmail = (EditText) requireView(root, R.id.input_email);
    EditText inputPassword = (EditText) requireView(root, R.id.input_password);
    requireView(root, R.id.text_or);
    TextView textTerms = (TextView) requireView(root, R.id.text_terms);

    // The binding wraps the root as a ConstraintLayout, so the layout's root element must be one
    // or this cast throws.
    ConstraintLayout layout = (ConstraintLayout) root;
    binding = new ActivityLoginBinding(layout, buttonCreate, buttonFacebook, buttonForgotPassword, buttonGoogle,
        buttonLogin, infoButton, inputEmail, inputPassword, textTerms);
    setContentView(layout);

    // Set up click/touch listeners
    binding.buttonFacebook.setOnClickListener(new LoginClickListener(this, 0));
    // The only difference between these listeners is the integer passed in, so each index must
    // stay paired with its own button.
    binding.buttonGoogle.setOnClickListener(new LoginClickListener(this, 1));
    binding.buttonLogin.setOnClickListener(new LoginClickListener(this, 2));
    binding.buttonCreate.setOnClickListener(new LoginClickListener(this, 3));
    binding.buttonForgotPassword.setOnClickListener(new LoginClickListener(this, 4));
    binding.infoButton.setOnClickListener(new LoginClickListener(this, 5));

    // Make the terms and the privacy words of the terms text clickable links
    String UrlTerms = String.format("https://www.racketapp.example/%s/rules", Checks.getLocale());
    String UrlPrivacy = String.format("https://www.racketapp.example/%s/privacy-policy", Checks.getLocale());

    String strTerms = getString(R.string.terms_short);
    String strConditions = getString(R.string.conditions_short);
    String strSubmit = getString(R.string.submit_terms);

    int colorLinks = getResources().getColor(R.color.brightRed);

    int idxTerms = strSubmit.toLowerCase()
        .indexOf(strTerms.toLowerCase());
    int idxConditions = strSubmit.toLowerCase()
        .indexOf(strConditions.toLowerCase());

    SpannableString termsStr = new SpannableString(strSubmit);
    // The click span and the color span share one range; EXCLUSIVE_EXCLUSIVE keeps text typed at
    // either edge outside the link.
    termsStr.setSpan(new LinkClickableSpan(this, UrlTerms, UrlTerms, 0), idxTerms, idxTerms + strTerms.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termsStr.setSpan(new ForegroundColorSpan(colorLinks), idxTerms, idxTerms + strTerms.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termsStr.setSpan(new LinkClickableSpan(this, UrlPrivacy, UrlPrivacy, 1), idxConditions,
        idxConditions + strConditions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termsStr.setSpan(new ForegroundColorSpan(colorLinks), idxConditions, idxConditions + strConditions.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    binding.textTerms.setText(termsStr, TextView.BufferType.SPANNABLE);
    // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
    binding.textTerms.setMovementMethod(LinkMovementMethod.getInstance());

    // finish only schedules the close, so the rest of onCreate still runs after RegisterActivity
    // is started.
    if (getIntent().hasExtra("EXTRA_SIGN_UP")) {
      startActivity(new Intent(this, RegisterActivity.class));
      finish();
    }

    // make the Facebook/Google part of the button texts bold
    String facebookText = binding.buttonFacebook.getText()
        .toString();
    String googleText = binding.buttonGoogle.getText()
        .toString();
    // The bold span runs from the brand word to the end of the text. For example, "Continue with
    // Facebook" gives 14, so characters 14 to 22 are bold.
    int indexFacebook = facebookText.toLowerCase()
        .indexOf("facebook");
    int indexGoogle = googleText.toLowerCase()
        .indexOf("google");
    SpannableString facebookSpannable = new SpannableString(facebookText);
    facebookSpannable.setSpan(new StyleSpan(Typeface.BOLD), indexFacebook, facebookText.length(), 0);
    SpannableString googleSpannable = new SpannableString(googleText);
    googleSpannable.setSpan(new StyleSpan(Typeface.BOLD), indexGoogle, googleText.length(), 0);

    binding.buttonFacebook.setText(facebookSpannable, TextView.BufferType.SPANNABLE);
    binding.buttonGoogle.setText(googleSpannable, TextView.BufferType.SPANNABLE);
  }

  /**
   * Finds a child by id and throws a NullPointerException naming the resource when it is absent,
   * so a layout mismatch fails during onCreate.
   */
  private static View requireView(View root, int id) {
    View view = ViewFinder.findChildViewById(root, id);
    if (view == null) {
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
      throw new NullPointerException(message);
    }
    return view;
  }

  @Override
  public final void onResume() {
    super.onResume();

    // The tag is the class's simple name, so the fragment must have been added under that same tag
    // to be found.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(SignInFragment.class.getSimpleName());

    AppLogger.log("check fragment %s", fragment);

    // The window is restyled only when the sign-in fragment is absent, not attached, or being
    // removed.
    if (fragment == null || !fragment.isAdded() || fragment.isRemoving()) {
      if (fragment != null) {
        AppLogger.log("check fragment %s %s", fragment.isAdded(), fragment.isRemoving());
      }

      Window w = getWindow();
      Checks.checkNotNull(w, "window");

      // On the newest API level the decor view is colored and the content view gets an insets
      // listener; older levels set the status bar color directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        w.getDecorView().setBackgroundColor(ContextCompat.getColor(MyApp.instance, R.color.lightestGray));
        ViewCompat.setOnApplyWindowInsetsListener(w.getDecorView().findViewById(android.R.id.content),
            new InsetsListener(6));
      } else {
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // required for setStatusBarColor
        w.setStatusBarColor(ContextCompat.getColor(MyApp.instance, R.color.lightestGray));
      }
    }
  }

  /**
   * Takes the text after the last "&logged_in=" marker as the user id. For example, a URI ending
   * in "&logged_in=42" stores 42 under PREF_USER_ID. Any exception while parsing or saving is only
   * printed, so the jump to MainActivity still happens.
   */
  public static void handleLoginRedirect(Activity loginActivity, String uri) {
    try {
      // the user id follows the last "&logged_in=" parameter
      String userId = uri.substring(uri.lastIndexOf("&logged_in=") + "&logged_in=".length(), uri.length());

      AppLogger.log("logged user id = %s", userId);

      // The returned instance is not used; the static prefs field is read right after this call.
      PrefsManager.getInstance();
      int parsedUserId = Integer.parseInt(userId);
      SharedPreferences.Editor editor = PrefsManager.prefs.edit();
      editor.putInt("PREF_USER_ID", parsedUserId);
      editor.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }

    Intent intent = new Intent(loginActivity, MainActivity.class);
    // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity does not return
    // to login.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    Bundle bundle = new Bundle();
    // The full URI is passed on unchanged, not just the extracted id.
    bundle.putString("EXTRA_URL_REDIRECT", uri);
    intent.putExtras(bundle);
    loginActivity.startActivity(intent);

    // close this activity
    loginActivity.finish();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_AUTHORIZE) {
      // read the Google sign-in result from the intent
      GoogleSignInResult result;
      // A missing intent is treated as an internal error, so it ends in the failure toast below.
      if (data == null) {
        result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
      } else {
        Status status = data.getParcelableExtra("googleSignInStatus");
        GoogleSignInAccount signedInAccount = data.getParcelableExtra("googleSignInAccount");
        if (signedInAccount == null) {
          // With no account, the status from the intent is kept if present; otherwise it falls
          // back to an internal error.
          result = new GoogleSignInResult(null, status != null ? status : Status.RESULT_INTERNAL_ERROR);
        } else {
          result = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
        }
      }

      Status resultStatus = result.status;
      final Task<GoogleSignInAccount> task;
      GoogleSignInAccount resultAccount;
      // Success needs a status code of zero or less and an account; any other case becomes a
      // failed task, wrapped as resolvable only when the status has a resolution.
      if (resultStatus.getStatusCode() <= 0 && (resultAccount = result.signInAccount) != null) {
        task = Tasks.forResult(resultAccount);
      } else {
        task = Tasks.forException(resultStatus.hasResolution()
            ? new ResolvableApiException(resultStatus)
            : new ApiException(resultStatus));
      }

      try {
        // A failed task throws here, and control jumps straight to the catch block, so no request
        // is sent.
        final GoogleSignInAccount account = task.getResult(ApiException.class);

        String idToken = account.getIdToken();

        ApiClient apiClient = ApiClient.INSTANCE;
        LoginWithSocialRequestBody body = LoginWithSocialRequestBody.getGoogleBody(idToken);
        // The call is asynchronous; LoginEmailCallback gets the response after this method has
        // returned.
        apiClient.service.loginWithSocial(body, ApiClient.getHeaders()).enqueue(new LoginEmailCallback(this, 2));
      } catch (ApiException e) {
        e.printStackTrace();
        // The status code indicates the failure reason.
        Status errorStatus = e.status;
        AppLogger.log("signInResult:failed code= %s, %s", errorStatus.getStatusCode(), e.getMessage());
        // The toast shows the raw status code and message.
        Toast.makeText(this, "\"signInResult:failed code=\"" + errorStatus.getStatusCode() + " " + e.getMessage(),
                Toast.LENGTH_SHORT)
            .show();
      }
    } else {
      // forward other results to the registered result listeners
      ActivityResultRegistry registry = activityResultRegistry;
      if (registry != null) {
        // Listeners registered on this registry are tried first; the shared static map is checked
        // only when none matches.
        ActivityResultListener listener = (ActivityResultListener) registry.listeners.get(requestCode);
        if (listener == null) {
          ActivityResultListener staticListener;
          // The static map is read under the shared lock.
          synchronized (ActivityResultRegistry.LOCK) {
            staticListener = (ActivityResultListener) ActivityResultRegistry.staticListeners.get(requestCode);
          }
          if (staticListener != null) {
            staticListener.onActivityResult(data, resultCode);
          }
        } else {
          listener.onActivityResult(data, resultCode);
        }
      }
    }
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    // hide the keyboard and clear the focus on any touch
    if (getCurrentFocus() != null) {
      // Runs only while some view has focus, so touches with no focused view pass straight
      // through.
      final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getCurrentFocus()
          .getWindowToken(), 0);
      getCurrentFocus().clearFocus();

      // Failures while clearing the content view's focus are only printed, so the touch is still
      // dispatched.
      try {
        View root = getWindow().getDecorView();
        View content = root.findViewById(android.R.id.content);
        content.clearFocus();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The event always continues to normal dispatch, so the touched view still receives the tap
    // after the keyboard is hidden.
    return super.dispatchTouchEvent(ev);
  }

  public final void hideLoading() {
    // Skips the update while the activity is finishing.
    if (!isFinishing()) {
      loadingController.setLoading(false, false);
    }
  }
}
