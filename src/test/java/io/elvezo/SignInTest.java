/*
 * Drives the login screen under Robolectric through Google sign-in, Facebook sign-in and a
 * bodiless social-login answer. The shared local backend maps social tokens to accounts, so a test
 * that expects a login first registers its token there. Each flow clicks a button and takes the
 * activity the screen started for a result. It then hands back a crafted result intent and waits
 * for the screen to start the main activity. A fresh login activity is built before every test,
 * and the helpers depend on the order in which the shadow queues started intents.
 */
package io.elvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.handlers.LoginEmailCallback;


import backend.LocalBackend;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import io.elvezo.ui.activities.LoginActivity;
import io.elvezo.ui.activities.MainActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.LoginClientRequest;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Shared in-memory backend; a token put into socialTokens resolves to the paired account when
     * the screen sends it for login.
     */
    private LocalBackend backend;
    private LoginActivity login;

    @Before
    public void openLogin() {
        backend = LocalBackend.shared();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The activity that the login screen started for a result. */
    private ShadowActivity.IntentForResult started() {
        // A start for a result is also queued as a plain started activity. It is popped here so
        // that expectMainScreen later peeks the main screen's intent rather than the sign-in one.
        shadowOf(login).getNextStartedActivity();
        return shadowOf(login).getNextStartedActivityForResult();
    }

    private void expectMainScreen() {
        // The backend answers off the main thread, so the looper is pumped until some activity
        // start is queued, for at most five seconds.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoogleAccountWithAnIdTokenLogsIn() {
        // The same token string goes into the account below, so the backend recognises exactly the
        // token the screen forwards.
        backend.socialTokens.put("google-id-token", "gina@example.org");
        login.binding.buttonGoogle.performClick();
        ShadowActivity.IntentForResult signIn = started();
        // The answer must come back with this request code, and receiveResult matches on the same
        // intent.
        assertEquals(228, signIn.requestCode);
        // The sign-in intent must carry the web client id from resources as its server client id,
        // or no ID token would be requested.
        assertEquals(login.getString(R.string.default_web_client_id), signIn.intent.getStringExtra("serverClientId"));
        Intent answer = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("gina@example.org", "google-id-token"));
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, answer);
        expectMainScreen();
    }

    @Test
    public void aFailedGoogleSignInShowsItsStatusCode() {
        login.binding.buttonGoogle.performClick();
        ShadowActivity.IntentForResult signIn = started();
        // A cancelled result carrying a Status with code 12501; the toast is used as the failure
        // message so a mismatch shows its text.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("code=\"12501"));
    }

    @Test
    public void aSocialLoginAnsweredWithoutABodyShowsItWentWrong() {
        // The callback is called directly with a null call and a 2xx response whose body is null;
        // the 2 is passed as the screen code expects it.
        new LoginEmailCallback(login, 2).onResponse(null, Response.success(null));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookLoginSendsAPkceRequestAndItsTokenLogsIn() throws Exception {
        login.binding.buttonFacebook.performClick();
        ShadowActivity.IntentForResult started = started();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0xface, started.requestCode);
        Bundle extras = started.intent.getBundleExtra("com.facebook.LoginFragment:Request");
        // The bundle needs the class loader of LoginClientRequest before getParcelable, or the
        // parcelled request cannot be rebuilt.
        extras.setClassLoader(LoginClientRequest.class.getClassLoader());
        LoginClientRequest request = extras.getParcelable("request");
        // The verifier must use only unreserved characters and be 43 to 128 long, as PKCE
        // requires.
        assertTrue(request.codeVerifier, request.codeVerifier.matches("[-._~A-Za-z0-9]{43,128}"));
        // The S256 challenge is the SHA-256 of the ASCII verifier, Base64url-encoded without
        // padding; the request must carry exactly that.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(request.codeVerifier.getBytes(StandardCharsets.US_ASCII));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash), request.codeChallenge);
        assertEquals(CodeChallengeMethod.S256, request.codeChallengeMethod);
        assertTrue(request.r.contains("openid"));

        // The Facebook screen answers with the token that it was given.
        backend.socialTokens.put("fb-token", "finn@example.org");
        // Static field the Facebook activity hands back as the token when it sets its result.
        FacebookActivity.accessToken = "fb-token";
        ActivityController<FacebookActivity> facebook = Robolectric.buildActivity(FacebookActivity.class, started.intent).setup();
        ShadowActivity answered = shadowOf(facebook.get());
        // The Facebook activity's result code and intent are passed back to the login screen as
        // its answer to the same request.
        shadowOf(login).receiveResult(started.intent, answered.getResultCode(), answered.getResultIntent());
        expectMainScreen();
    }
}
