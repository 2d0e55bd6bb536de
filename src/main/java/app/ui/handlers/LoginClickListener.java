/*
 * Runs one of six login-screen actions, chosen by the action code fixed at construction. Code 0
 * performs Facebook login inline: it registers result callbacks under the login request code,
 * builds a PKCE request with a nonce and a random code verifier, logs a start event and starts
 * FacebookActivity for a result. Code 1 builds Google sign-in options from the defaults and starts
 * the sign-in intent with request code 228. Code 2 validates the typed email and password and
 * enqueues loginWithEmail. Codes 3, 4 and any other value open the register, forgot-password and
 * about screens.
 */
package app.ui.handlers;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;


import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import callbacks.ActivityResultRegistry;

import cookie.ApiClient;

import helpers.CoroutineUtils;


import dialogs.LoadingController;

import io.elvezo.R;
import io.elvezo.api.entities.LoginEmailRequestBody;
import io.elvezo.api.entities.RedirectResponseEntity;
import io.elvezo.ui.activities.AboutActivity;
import io.elvezo.ui.activities.ForgotActivity;
import io.elvezo.ui.activities.LoginActivity;
import io.elvezo.ui.activities.RegisterActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import util.Checks;

import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.List;
import com.facebook.AccessToken;
import com.facebook.CurrentAccessTokenCheck;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.LoginHelper;
import com.facebook.internal.RequestCodeOffset;
import com.facebook.internal.Strings;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.ActivityStartActivityDelegate;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClientRequest;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginLoggerHolder;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResultCode;
import com.facebook.login.LoginTargetApp;
import com.facebook.login.PublishPermissions;
import com.facebook.login.RegisteredLoginCallback;
import com.facebook.login.StaticLoginCallback;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.internal.SignInIntents;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiOptions;
import com.google.android.gms.common.api.GoogleApiSettingsBuilder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ClientSettingsAccount;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.ranges.RangesKt;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 Facebook, 1 Google, 2 email, 3 register, 4 forgot password,
     * and any other value about.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final LoginActivity loginActivity = this.activity;
        switch (action) {
            case 0: {
                // Facebook login with a PKCE code verifier
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                // Each Facebook click installs a new registry on the activity, so listeners put
                // into an earlier registry can no longer be reached through that field.
                loginActivity.activityResultRegistry = new ActivityResultRegistry();
                LoginManager loginManager = LoginManager.a();
                ActivityResultRegistry callbackManager = loginActivity.activityResultRegistry;
                FacebookLoginCallback loginCallback = new FacebookLoginCallback(loginActivity);
                if (!(callbackManager instanceof ActivityResultRegistry)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                // The same request code keys this listener, the static callback below and
                // startActivityForResult, so all three line up on one code.
                int loginRequestCode = RequestCodeOffset.Login.a();
                RegisteredLoginCallback resultCallback = new RegisteredLoginCallback(loginManager, loginCallback);
                callbackManager.listeners.put(loginRequestCode, resultCallback);
                LoginManager requestLoginManager = LoginManager.a();
                Collection permissions = Arrays.asList(new String[]{"public_profile,email"});
                if (permissions != null) {
                    // Each given permission is checked before anything else is built. A permission
                    // that PublishPermissions.j flags aborts with a FacebookException, because
                    // only read permissions may be requested here.
                    for (String permission : (Collection<String>) permissions) {
                        PublishPermissions permissionHelper = LoginManager.c;
                        if (PublishPermissions.j(permission)) {
                            throw new FacebookException(Strings.p("Cannot pass a publish or manage permission (", permission, ") to a request for read authorization"));
                        }
                    }
                }
                // The nonce must be non-empty and contain no space, as checked further down. A
                // random UUID string, 36 characters with hyphens, meets both rules.
                String nonce = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(nonce, "randomUUID().toString()");
                // IntRange is inclusive, so the verifier length is a random value from 43 to 128,
                // which is the length range allowed for a PKCE code verifier.
                int verifierLength = RangesKt.random(new IntRange(43, 128), Random.Default);
                CharRange lowercase = new CharRange('a', 'z');
                CharRange uppercase = new CharRange('A', 'Z');
                List letters;
                // Both branches produce the 52 ASCII letters and differ only in their order. The
                // order has no effect, because characters are picked at random.
                if ((Object) lowercase instanceof Collection) {
                    letters = CollectionsKt.plus(uppercase, (Collection) (Object) lowercase);
                } else {
                    letters = new ArrayList<>();
                    CollectionsKt.addAll(letters, lowercase);
                    CollectionsKt.addAll(letters, uppercase);
                }
                // The final alphabet is 10 digits, 52 letters and the four marks - . _ ~, which
                // makes 66 characters, all of them unreserved URL characters.
                List characters = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(new CharRange('0', '9'), letters), '-'), '.'), '_'), '~');
                ArrayList verifierChars = new ArrayList(verifierLength);
                SecureRandom secureRandom = new SecureRandom();
                // Each position draws an index from 0 to 65 using SecureRandom. For example, a
                // length of 43 gives a 43-character verifier whose characters all come from the
                // alphabet.
                for (int index = 0; index < verifierLength; index++) {
                    if (characters.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    verifierChars.add(characters.get(secureRandom.nextInt(characters.size())));
                }
                // An empty separator, prefix and postfix with limit -1 join the picks exactly as
                // they are; for example, ['a','7','~'] becomes "a7~".
                String codeVerifier = CollectionsKt.joinToString(verifierChars, "", "", "", -1, "...", null);
                // If the nonce or the verifier fails a check, IllegalArgumentException is thrown
                // before any request exists, so the login stops here.
                if (nonce.length() == 0 || StringsKt.indexOf(nonce, ' ', 0, false) >= 0 || !g2.d_2.y(codeVerifier)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // openid is added to the caller's permissions, or forms a one-element set when
                // none are given. The set is then made read-only.
                HashSet permissionSet = permissions != null ? new HashSet(permissions) : new HashSet();
                permissionSet.add("openid");
                final Set unmodifiableSet = Collections.unmodifiableSet(permissionSet);
                Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(permissions)");
                // This warning is logged on every Facebook click, because nothing checks the
                // activity before it.
                Log.w(LoginManager.e, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                // S256 is tried first. If deriving the challenge throws FacebookException, the
                // request falls back to PLAIN and sends the verifier itself as the challenge.
                CodeChallengeMethod challengeMethod = CodeChallengeMethod.S256;
                String codeChallenge;
                try {
                    codeChallenge = g2.d_2.t(codeVerifier);
                } catch (FacebookException ignored) {
                    challengeMethod = CodeChallengeMethod.PLAIN;
                    codeChallenge = codeVerifier;
                }
                final Set requestPermissions = CollectionsKt.toSet(unmodifiableSet);
                String applicationId = FacebookSdk.b();
                // A second random UUID goes into the request alongside the nonce, so the two
                // values are independent of each other.
                String authId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(authId, "randomUUID().toString()");
                LoginTargetApp targetApp = requestLoginManager.b;
                LoginClientRequest loginRequest = new LoginClientRequest(
                        requestPermissions,
                        applicationId,
                        authId,
                        targetApp,
                        nonce,
                        codeVerifier,
                        codeChallenge,
                        challengeMethod);
                Date date = AccessToken.B;
                // The value stored here is later logged as isReauthorize, so it is set before the
                // logging block runs.
                loginRequest.v = CurrentAccessTokenCheck.w();
                loginRequest.z = null;
                loginRequest.A = false;
                // Because C is set to false here, the event name chosen below is always
                // fb_mobile_login_start.
                loginRequest.C = false;
                loginRequest.D = false;
                final ActivityStartActivityDelegate activityHolder = new ActivityStartActivityDelegate(loginActivity);
                final LoginLogger eventsLogger = LoginLoggerHolder.a.a(loginActivity);
                // Event logging is optional. A null logger skips it, and any Throwable inside goes
                // to CrashShieldHandler.a instead of stopping the login.
                if (eventsLogger != null) {
                    String eventName = loginRequest.C ? "foa_mobile_login_start" : "fb_mobile_login_start";
                    if (!CrashShieldHandler.b(eventsLogger)) {
                        try {
                            ScheduledExecutorService executor = LoginLogger.d;
                            // The event bundle starts from loginRequest.u and then gains the
                            // 6_extras JSON string.
                            Bundle parameters = LoginHelper.e(loginRequest.u);
                            try {
                                // A JSONException skips only 6_extras; the event is still sent
                                // with the base parameters.
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put("login_behavior", LoginBehavior.NATIVE_WITH_FALLBACK.toString());
                                jSONObject.put("request_code", RequestCodeOffset.Login.a());
                                jSONObject.put("permissions", TextUtils.join(",", loginRequest.r));
                                jSONObject.put("default_audience", DefaultAudience.FRIENDS.toString());
                                jSONObject.put("isReauthorize", loginRequest.v);
                                // facebookVersion and target_app are written only when they are
                                // non-null, so the JSON may leave out either key.
                                String facebookVersion = eventsLogger.c;
                                if (facebookVersion != null) {
                                    jSONObject.put("facebookVersion", facebookVersion);
                                }
                                LoginTargetApp requestTargetApp = loginRequest.B;
                                if (requestTargetApp != null) {
                                    jSONObject.put("target_app", requestTargetApp.q);
                                }
                                parameters.putString("6_extras", jSONObject.toString());
                            } catch (JSONException ignored) {
                            }
                            eventsLogger.b.a(eventName, parameters);
                        } catch (Throwable th) {
                            CrashShieldHandler.a(eventsLogger, th);
                        }
                    }
                }
                // Under the shared lock, the static callback is stored only if the login code has
                // none yet. The first registration for that code is therefore kept across clicks.
                Object callbackLock = ActivityResultRegistry.LOCK;
                RequestCodeOffset requestCodeOffset = RequestCodeOffset.Login;
                int requestCode = requestCodeOffset.a();
                StaticLoginCallback staticCallback = new StaticLoginCallback(requestLoginManager);
                synchronized (callbackLock) {
                    HashMap staticCallbacks = ActivityResultRegistry.staticListeners;
                    if (!staticCallbacks.containsKey(requestCode)) {
                        staticCallbacks.put(requestCode, staticCallback);
                    }
                }
                // The request travels as a Parcelable inside a nested bundle, so
                // LoginClientRequest has to stay Parcelable for this intent to carry it.
                Intent intent = new Intent();
                intent.setClass(FacebookSdk.a(), FacebookActivity.class);
                intent.setAction(loginRequest.q.toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", loginRequest);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                // The intent is started only if it resolves to an activity. Otherwise, or on
                // ActivityNotFoundException, the failure is reported through LoginManager.b and then
                // thrown.
                if (FacebookSdk.a().getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        // The activity is started with the login request code used for the
                        // registrations above.
                        activityHolder.a.startActivityForResult(intent, requestCodeOffset.a());
                        return;
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                FacebookException loginException = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                LoginManager.b(activityHolder.a, LoginResultCode.ERROR, null, loginException, false, loginRequest);
                throw loginException;
            }
            case 1: {
                // Google sign-in requesting an ID token for the web client
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                // Each field of the default options is copied, so the result differs from the
                // defaults only in what is changed below.
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.A;
                new HashSet<>();
                new HashMap<>();
                Preconditions.i(defaultOptions);
                ArrayList defaultScopes = defaultOptions.r;
                // The scopes are copied into a HashSet, so duplicates collapse and the later scope
                // edits do not change the defaults' list.
                HashSet scopes = new HashSet<>(defaultScopes);
                boolean serverAuthCodeRequested = defaultOptions.u;
                boolean forceCodeForRefreshToken = defaultOptions.v;
                String serverClientId = defaultOptions.w;
                Account account = defaultOptions.s;
                String hostedDomain = defaultOptions.x;
                HashMap extensions = GoogleSignInOptions.e(defaultOptions.y);
                String logSessionId = defaultOptions.z;
                // The client id is the default_web_client_id resource. If the defaults already
                // name a server client id, it must be the same string, or the check fails.
                String clientId = loginActivity.getString(R.string.default_web_client_id);
                Preconditions.f(clientId);
                Preconditions.b("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
                // B is always added, and D is dropped whenever E is present.
                scopes.add(GoogleSignInOptions.B);
                if (scopes.contains(GoogleSignInOptions.E)) {
                    Scope scope = GoogleSignInOptions.D;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }
                // The set now holds B, so it is never empty and C is added in every case.
                if (account == null || !scopes.isEmpty()) {
                    scopes.add(GoogleSignInOptions.C);
                }
                // The new options take 3 as the first argument, the adjusted scopes, the copied
                // account and flags, true in the fourth position and the resource client id.
                GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(
                        3,
                        new ArrayList(scopes),
                        account,
                        true,
                        serverAuthCodeRequested,
                        forceCodeForRefreshToken,
                        clientId,
                        hostedDomain,
                        extensions,
                        logSessionId);

                Api signInApi = Auth.a;
                LoginHelper exceptionMapper = new LoginHelper(21);
                // The settings carry the LoginHelper built with 21 and the activity's main looper.
                // A null looper fails the check with "Looper must not be null".
                GoogleApiSettingsBuilder settingsBuilder = new GoogleApiSettingsBuilder(11, (ClientSettingsAccount) null);
                settingsBuilder.r = exceptionMapper;
                Looper mainLooper = loginActivity.getMainLooper();
                Preconditions.j(mainLooper, "Looper must not be null.");
                settingsBuilder.s = mainLooper;
                ClientSettings settings = settingsBuilder.c();
                GoogleSignInClient signInClient = new GoogleSignInClient(loginActivity, loginActivity, signInApi, googleSignInOptions, settings);
                signInClient.b();
                // The value from c() is shifted down by one. A value of 3 maps to index 2 and the
                // APPAUTH_SIGN_IN fallback intent, and 4 maps to index 3 and the plain sign-in
                // intent. Any other nonzero value gives a NO_IMPL intent, and 0 throws a
                // NullPointerException.
                int implementation = signInClient.c();
                int implementationIndex = implementation - 1;
                if (implementation == 0) {
                    throw null;
                }
                ApiOptions apiOptions = signInClient.d;
                Context context = signInClient.a;
                Intent signInIntent;
                if (implementationIndex != 2) {
                    if (implementationIndex != 3) {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiOptions;
                        SignInIntents.a.a("getNoImplementationSignInIntent()", new Object[0]);
                        signInIntent = SignInIntents.a(context, signInOptions);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        signInIntent = SignInIntents.a(context, (GoogleSignInOptions) apiOptions);
                    }
                } else {
                    GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiOptions;
                    SignInIntents.a.a("getFallbackSignInIntent()", new Object[0]);
                    signInIntent = SignInIntents.a(context, signInOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The sign-in result arrives at loginActivity's activity-result callback tagged
                // with request code 228.
                loginActivity.startActivityForResult(signInIntent, 228);
                return;
            }
            case 2: {
                EditText editText = loginActivity.binding.inputEmail;
                EditText editText2 = loginActivity.binding.inputPassword;
                // Both fields are read exactly as typed, with no trimming, so a trailing space in
                // the email reaches the validity check.
                final String email = editText.getText().toString();
                final String password = editText2.getText().toString();
                String title;
                // The checks run in order, so an invalid email is reported ahead of an empty
                // password and only one message is shown.
                if (!Checks.isValidEmail(email)) {
                    title = loginActivity.getString(R.string.email_incorrect);
                } else if (loginActivity.binding.inputPassword.getText().length() == 0) {
                    title = loginActivity.getString(R.string.password_cant_empty);
                } else {
                    // The controller is stored on the activity before the call is enqueued, so it
                    // already exists when LoginEmailCallback with code 0 answers.
                    loginActivity.loadingController = new LoadingController();
                    LoadingController dialog = loginActivity.loadingController;
                    dialog.W(loginActivity.I.D(), "");
                    LoginEmailRequestBody loginEmailRequestBody = new LoginEmailRequestBody(email, password);
                    // The call runs asynchronously with ApiClient.getHeaders(), and nothing after
                    // enqueue waits for it.
                    retrofit2.Call<RedirectResponseEntity> client = ApiClient.INSTANCE.service.loginWithEmail(loginEmailRequestBody, ApiClient.getHeaders());
                    LoginEmailCallback callback = new LoginEmailCallback(loginActivity, 0);
                    client.enqueue(callback);
                    return;
                }
                // This point is reached only after a failed check. It shows operation_failed and
                // the chosen reason in an alert with an OK button and no listener.
                String stringExtra = loginActivity.getString(R.string.operation_failed);
                String stringExtra1 = loginActivity.getString(R.string.ok);
                CoroutineUtils.showAlert(loginActivity, stringExtra, title, stringExtra1, null);
                return;
            }
            case 3: {
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                // Codes 3, 4 and the default only start another screen without finishing this one,
                // so pressing back returns to the login screen.
                Intent intent2 = new Intent(loginActivity, RegisterActivity.class);
                loginActivity.startActivity(intent2);
                return;
            }
            case 4: {
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                Intent intent3 = new Intent(loginActivity, ForgotActivity.class);
                loginActivity.startActivity(intent3);
                return;
            }
            default: {
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, AboutActivity.class));
                return;
            }
        }
    }
}
