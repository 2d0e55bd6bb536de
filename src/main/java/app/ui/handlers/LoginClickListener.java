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

import b3.a0_2;
import b3.b0_2;
import b3.c0_2;
import b3.f0_2;
import b3.x_2;
import b3.y_2;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import callbacks.ActivityResultRegistry;

import cookie.ApiClient;

import helpers.CoroutineUtils;

import d2.z_2;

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

import y6.m1_2;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.List;

/**
 * Login screen handler. The action selects: 0 Facebook login, 1 Google sign-in, 2 email and
 * password login, 3 registration, 4 password reset, and any other value the about screen.
 */
public final class LoginClickListener implements View.OnClickListener {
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
                // getClass() throws NullPointerException for a null activity before any work
                // starts.
                loginActivity.getClass();
                // Each tap replaces the activity's callback manager, and the registration below
                // goes into this new one.
                loginActivity.activityResultRegistry = new ActivityResultRegistry();
                c0_2 loginManager = c0_2.a();
                ActivityResultRegistry callbackManager = loginActivity.activityResultRegistry;
                FacebookLoginCallback loginCallback = new FacebookLoginCallback((Object) loginActivity);
                if (!(callbackManager instanceof ActivityResultRegistry)) {
                    throw new d2.s_2("Unexpected CallbackManager, please use the provided Factory.");
                }
                int loginRequestCode = s2.h_2.Login.a();
                y_2 resultCallback = new y_2(loginManager, loginCallback);
                // The callback is keyed by the Login request code, the same code used to start
                // FacebookActivity below.
                callbackManager.listeners.put(loginRequestCode, resultCallback);
                c0_2 requestLoginManager = c0_2.a();
                // This list holds one element, the comma-joined string, so the check loop and the
                // permission set treat it as a single entry.
                Collection permissions = Arrays.asList(new String[]{"public_profile,email"});
                if (permissions != null) {
                    for (String permission : (Collection<String>) permissions) {
                        k2.l_2 permissionHelper = c0_2.c;
                        // Publish or manage permissions are rejected for a read login, and the
                        // throw aborts before any request is built.
                        if (k2.l_2.j(permission)) {
                            throw new d2.s_2(a8.a_2.p("Cannot pass a publish or manage permission (", permission, ") to a request for read authorization"));
                        }
                    }
                }
                // The nonce must be non-empty and contain no space, which is checked below. A UUID
                // string, 36 characters with hyphens, meets both.
                String nonce = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(nonce, "randomUUID().toString()");
                // The verifier length is picked between 43 and 128, the PKCE limits for a code
                // verifier.
                int verifierLength = m1_2.y(Random.Default, new IntRange(43, 128));
                CharRange lowercase = new CharRange('a', 'z');
                CharRange uppercase = new CharRange('A', 'Z');
                List letters;
                if ((Object) lowercase instanceof Collection) {
                    letters = CollectionsKt.plus(uppercase, (Collection) (Object) lowercase);
                } else {
                    letters = new ArrayList<>();
                    CollectionsKt.addAll(letters, lowercase);
                    CollectionsKt.addAll(letters, uppercase);
                }
                // The alphabet is digits, both letter cases and - . _ ~. That makes 10 + 26 + 26 +
                // 4 = 66 characters.
                List characters = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(new CharRange('0', '9'), letters), '-'), '.'), '_'), '~');
                ArrayList verifierChars = new ArrayList(verifierLength);
                // SecureRandom is used because the verifier must not be predictable.
                SecureRandom secureRandom = new SecureRandom();
                for (int index = 0; index < verifierLength; index++) {
                    if (characters.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    verifierChars.add(Character.valueOf(((Character) characters.get(secureRandom.nextInt(characters.size()))).charValue()));
                }
                // The picked characters are joined with no separator, so 43 picks give a
                // 43-character verifier.
                String codeVerifier = CollectionsKt.joinToString(verifierChars, "", "", "", -1, "...", null);
                // An empty nonce, a nonce containing a space, or a verifier that fails the
                // g2.d_2.y check throws IllegalArgumentException before anything is sent.
                if (nonce.length() == 0 || StringsKt.indexOf(nonce, ' ', 0, false) >= 0 || !g2.d_2.y(codeVerifier)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                HashSet permissionSet = permissions != null ? new HashSet(permissions) : new HashSet();
                // openid is added whatever permissions were given, and a duplicate collapses in
                // the set.
                permissionSet.add("openid");
                final Set unmodifiableSet = Collections.unmodifiableSet(permissionSet);
                Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(permissions)");
                Log.w(c0_2.e, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                b3.a_2 challengeMethod = b3.a_2.S256;
                String codeChallenge;
                // S256 is tried first. If deriving the challenge throws, the method falls back to
                // PLAIN and the challenge equals the verifier.
                try {
                    codeChallenge = g2.d_2.t(codeVerifier);
                } catch (d2.s_2 ignored) {
                    challengeMethod = b3.a_2.PLAIN;
                    codeChallenge = codeVerifier;
                }
                final Set requestPermissions = CollectionsKt.toSet(unmodifiableSet);
                String applicationId = z_2.b();
                String authId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(authId, "randomUUID().toString()");
                f0_2 targetApp = requestLoginManager.b;
                b3.r_2 loginRequest = new b3.r_2(
                        requestPermissions,
                        applicationId,
                        authId,
                        targetApp,
                        nonce,
                        codeVerifier,
                        codeChallenge,
                        challengeMethod);
                Date date = d2.a_2.B;
                loginRequest.v = l7.d_2.w();
                loginRequest.z = null;
                loginRequest.A = false;
                loginRequest.C = false;
                loginRequest.D = false;
                final a0_2 activityHolder = new a0_2(loginActivity);
                final x_2 eventsLogger = b0_2.a.a(loginActivity);
                // Event logging is optional. A null logger skips it, and any Throwable inside goes
                // to x2.a_2.a instead of stopping the login.
                if (eventsLogger != null) {
                    // C was set false just above, so the event name here is fb_mobile_login_start.
                    String eventName = loginRequest.C ? "foa_mobile_login_start" : "fb_mobile_login_start";
                    if (!x2.a_2.b(eventsLogger)) {
                        try {
                            ScheduledExecutorService executor = x_2.d;
                            Bundle parameters = k2.f_2.e(loginRequest.u);
                            try {
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put("login_behavior", b3.q_2.NATIVE_WITH_FALLBACK.toString());
                                jSONObject.put("request_code", s2.h_2.Login.a());
                                jSONObject.put("permissions", TextUtils.join(",", loginRequest.r));
                                jSONObject.put("default_audience", b3.d_2.FRIENDS.toString());
                                jSONObject.put("isReauthorize", loginRequest.v);
                                String facebookVersion = eventsLogger.c;
                                if (facebookVersion != null) {
                                    jSONObject.put("facebookVersion", facebookVersion);
                                }
                                f0_2 requestTargetApp = loginRequest.B;
                                if (requestTargetApp != null) {
                                    jSONObject.put("target_app", requestTargetApp.q);
                                }
                                // If building the JSON fails, only the extras are dropped, and the
                                // start event is still logged without 6_extras.
                                parameters.putString("6_extras", jSONObject.toString());
                            } catch (JSONException ignored) {
                            }
                            eventsLogger.b.a(eventName, parameters);
                        } catch (Throwable th) {
                            x2.a_2.a(eventsLogger, th);
                        }
                    }
                }
                Object callbackLock = ActivityResultRegistry.LOCK;
                s2.h_2 requestCodeOffset = s2.h_2.Login;
                int requestCode = requestCodeOffset.a();
                b3.z_2 staticCallback = new b3.z_2(requestLoginManager);
                // The static callback is registered under the lock and only when none exists for
                // this request code, so the first registration is kept.
                synchronized (callbackLock) {
                    HashMap staticCallbacks = ActivityResultRegistry.staticListeners;
                    if (!staticCallbacks.containsKey(requestCode)) {
                        staticCallbacks.put(requestCode, staticCallback);
                    }
                }
                Intent intent = new Intent();
                intent.setClass(z_2.a(), FacebookActivity.class);
                intent.setAction(loginRequest.q.toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", loginRequest);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                // The intent is started only if it resolves to an activity. Otherwise, or on
                // ActivityNotFoundException, the failure is reported through c0_2.b and then
                // thrown.
                if (z_2.a().getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        activityHolder.a.startActivityForResult(intent, requestCodeOffset.a());
                        return;
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                d2.s_2 loginException = new d2.s_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                c0_2.b(activityHolder.a, b3.s_2.ERROR, null, loginException, false, loginRequest);
                // This exception propagates out of onClick.
                throw loginException;
            }
            case 1: {
                // Google sign-in requesting an ID token for the web client
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                // The builder starts from the default options, copying their scopes, account,
                // flags and extensions, and then sets the web client ID.
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.A;
                new HashSet<>();
                new HashMap<>();
                l6.b_2.i(defaultOptions);
                ArrayList defaultScopes = defaultOptions.r;
                // The default scopes are copied into a new set, so adding scopes leaves the shared
                // default options unchanged.
                HashSet scopes = new HashSet<>(defaultScopes);
                boolean serverAuthCodeRequested = defaultOptions.u;
                boolean forceCodeForRefreshToken = defaultOptions.v;
                String serverClientId = defaultOptions.w;
                Account account = defaultOptions.s;
                String hostedDomain = defaultOptions.x;
                HashMap extensions = GoogleSignInOptions.e(defaultOptions.y);
                String logSessionId = defaultOptions.z;
                String clientId = loginActivity.getString(R.string.default_web_client_id);
                l6.b_2.f(clientId);
                // This fails when the defaults already carry a different server client ID. The
                // same ID or none passes.
                l6.b_2.b("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
                scopes.add(GoogleSignInOptions.B);
                if (scopes.contains(GoogleSignInOptions.E)) {
                    Scope scope = GoogleSignInOptions.D;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }
                if (account == null || !scopes.isEmpty()) {
                    scopes.add(GoogleSignInOptions.C);
                }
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

                f.c_2 signInApi = y3.a_2.a;
                k2.f_2 exceptionMapper = new k2.f_2(21);
                j8.f_2 settingsBuilder = new j8.f_2(11, (j8.e_2) null);
                settingsBuilder.r = exceptionMapper;
                // Callbacks are bound to the activity's main looper, and a null looper is
                // rejected.
                Looper mainLooper = loginActivity.getMainLooper();
                l6.b_2.j(mainLooper, "Looper must not be null.");
                settingsBuilder.s = mainLooper;
                d4.d_2 settings = settingsBuilder.c();
                z3.a_2 signInClient = new z3.a_2(loginActivity, loginActivity, signInApi, googleSignInOptions, settings);
                signInClient.b();
                // The value is 1-based and the index is that value minus one. A value of 3 gives
                // the APPAUTH fallback intent, 4 the plain intent, and any other non-zero value
                // the NO_IMPL intent.
                int implementation = signInClient.c();
                int implementationIndex = implementation - 1;
                // A zero value throws NullPointerException.
                if (implementation == 0) {
                    throw null;
                }
                d4.a_2 apiOptions = signInClient.d;
                Context context = signInClient.a;
                Intent signInIntent;
                if (implementationIndex != 2) {
                    if (implementationIndex != 3) {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiOptions;
                        a4.j_2.a.a("getNoImplementationSignInIntent()", new Object[0]);
                        signInIntent = a4.j_2.a(context, signInOptions);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        signInIntent = a4.j_2.a(context, (GoogleSignInOptions) apiOptions);
                    }
                } else {
                    GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiOptions;
                    a4.j_2.a.a("getFallbackSignInIntent()", new Object[0]);
                    signInIntent = a4.j_2.a(context, signInOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The result comes back to the activity with request code 228.
                loginActivity.startActivityForResult(signInIntent, 228);
                return;
            }
            case 2: {
                EditText editText = loginActivity.binding.inputEmail;
                EditText editText2 = loginActivity.binding.inputPassword;
                final String email = editText.getText().toString();
                final String password = editText2.getText().toString();
                String title;
                // The email is checked first, then the empty password. Only the first failure is
                // shown.
                if (!Checks.isValidEmail(email)) {
                    title = loginActivity.getString(R.string.email_incorrect);
                } else if (loginActivity.binding.inputPassword.getText().length() == 0) {
                    title = loginActivity.getString(R.string.password_cant_empty);
                } else {
                    // Loading is shown before the request. LoginEmailCallback with action 0 hides
                    // it on both response and failure.
                    loginActivity.loadingController = new LoadingController();
                    LoadingController dialog = loginActivity.loadingController;
                    dialog.W(loginActivity.I.D(), "");
                    LoginEmailRequestBody loginEmailRequestBody = new LoginEmailRequestBody(email, password);
                    retrofit2.Call<RedirectResponseEntity> client = ApiClient.INSTANCE.service.loginWithEmail(loginEmailRequestBody, ApiClient.getHeaders());
                    LoginEmailCallback callback = new LoginEmailCallback(loginActivity, 0);
                    client.enqueue(callback);
                    return;
                }
                // Reached only when validation fails, and title then holds the reason.
                String stringExtra = loginActivity.getString(R.string.operation_failed);
                String stringExtra1 = loginActivity.getString(R.string.ok);
                CoroutineUtils.showAlert(loginActivity, stringExtra, title, stringExtra1, null);
                return;
            }
            case 3: {
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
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
            // Any action above 4 opens the about screen.
            default: {
                int initialState = LoginActivity.INITIAL_STATE;
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, AboutActivity.class));
                return;
            }
        }
    }
}
