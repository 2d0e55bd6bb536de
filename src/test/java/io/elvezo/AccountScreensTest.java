/*
 * Drives the login, registration, forgotten-password and about screens under Robolectric against
 * the shared LocalBackend. Each screen is built with setup(), its binding fields are filled and
 * its button is clicked. Local field errors show at once as the latest alert, while backend
 * answers arrive later and are polled with TestSupport.waitFor. A successful login or registration
 * must start MainActivity with a redirect URL ending in the user id, and must leave that id in
 * PrefsManager.
 */
package io.elvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.LocalBackend;

import io.elvezo.ui.activities.AboutActivity;
import io.elvezo.ui.activities.ForgotActivity;
import io.elvezo.ui.activities.LoginActivity;
import io.elvezo.ui.activities.MainActivity;
import io.elvezo.ui.activities.RegisterActivity;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private LocalBackend backend;

    @Before
    public void startBackend() {
        backend = LocalBackend.shared();
    }

    /**
     * Returns an empty string when no alert has been shown yet, so polling conditions can call it
     * before the first dialog without a null check.
     */
    private static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? "" : String.valueOf(shadowOf(alert).getMessage());
    }

    /**
     * Waits until the activity has started something; peek leaves the intent queued, so
     * getNextStartedActivity can then take it. The intent must target MainActivity, and its
     * redirect must end in the logged_in parameter with this id.
     */
    private static void expectRedirectToMain(android.app.Activity from, int userId) {
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("EXTRA_URL_REDIRECT").endsWith("&logged_in=" + userId));
        assertEquals(userId, PrefsManager.getUserId());
    }

    @Test
    public void loginChecksTheFieldsAndLogsInWithTheBackend() {
        LocalBackend.Account account = backend.addAccount("ana@example.org", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An address the local check rejects is reported before the empty password is looked at.
        login.binding.inputEmail.setText("not-an-address");
        login.binding.buttonLogin.performClick();
        assertEquals(login.getString(R.string.email_incorrect), alertMessage());
        login.binding.inputEmail.setText("ana@example.org");
        login.binding.buttonLogin.performClick();
        // With a valid address and an empty password, the error is checked right away with no
        // waiting, so it is raised locally and synchronously.
        assertEquals(login.getString(R.string.password_cant_empty), alertMessage());

        login.binding.inputPassword.setText("wrong");
        login.binding.buttonLogin.performClick();
        // A wrong password is judged by the backend, whose answer arrives asynchronously. The test
        // polls for the message and only then checks the title taken from resources.
        TestSupport.waitFor(() -> "Incorrect email or password.".equals(alertMessage()));
        assertEquals(login.getString(R.string.invalid_credentials), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        login.binding.inputPassword.setText("secret1");
        login.binding.buttonLogin.performClick();
        expectRedirectToMain(login, account.id);
    }

    @Test
    public void registerChecksTheFieldsAndShowsTheBackendsFieldErrors() {
        // An existing account, so that the backend reports this address as taken later on.
        backend.addAccount("taken@example.org", "secret1");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.binding.firstNameInput).setText("Ana");
        ((EditText) register.binding.lastNameInput).setText("Lee");
        ((EditText) register.binding.emailInput).setText("taken@example");
        // An address with no dot after the at sign fails the local email check.
        register.binding.submitButton.performClick();
        assertEquals(register.getString(R.string.email_incorrect), alertMessage());
        ((EditText) register.binding.emailInput).setText("taken@example.org");
        register.binding.submitButton.performClick();
        assertEquals(register.getString(R.string.password_cant_empty), alertMessage());

        ((EditText) register.binding.passwordInput).setText("abc");
        // A three-letter password passes the local non-empty check, so the request reaches the
        // backend. Both backend field errors, the short password and the taken address, come back
        // in one alert joined by a newline.
        register.binding.submitButton.performClick();
        // Polls for the second error, which shows only once the backend has answered.
        TestSupport.waitFor(() -> alertMessage().contains("taken"));
        assertEquals("Password should contain at least 6 characters.\nThis email address has already been taken.", alertMessage());

        ((EditText) register.binding.emailInput).setText("new@example.org");
        ((EditText) register.binding.passwordInput).setText("secret2");
        register.binding.submitButton.performClick();
        // Waits until the backend holds the new account, whose id must then appear in the redirect
        // and in the preferences.
        TestSupport.waitFor(() -> backend.accounts.containsKey("new@example.org"));
        expectRedirectToMain(register, backend.accounts.get("new@example.org").id);
    }

    @Test
    public void forgotPasswordChecksTheAddressAndShowsTheBackendsAnswer() {
        backend.addAccount("bo@example.org", "secret1");
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        forgot.binding.emailInput.setText("bo");
        forgot.binding.submitButton.performClick();
        assertEquals(forgot.getString(R.string.email_incorrect), alertMessage());

        forgot.binding.emailInput.setText("bo@example.org");
        forgot.binding.submitButton.performClick();
        // The progress dialog shows while the request is pending and is hidden again once the
        // backend's answer is on screen.
        assertTrue(forgot.progressDialog.getDialog().isShowing());
        TestSupport.waitFor(() -> alertMessage().startsWith("We have sent you"));
        assertTrue(!forgot.progressDialog.getDialog().isShowing());
    }

    @Test
    public void theClearanceCookieGoesWithEveryCall() {
        // A stored clearance cookie must reach the backend with the request, together with a user
        // agent that starts as asserted below.
        PrefsManager.prefs.edit().putString("pref_cf_clearance", "cf_clearance=abc").apply();
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        forgot.binding.emailInput.setText("nobody@example.org");
        forgot.binding.submitButton.performClick();
        // An unknown address gets the backend's no-account message, after which the cookie and
        // user agent that the backend recorded for its last request are checked.
        TestSupport.waitFor(() -> alertMessage().contains("No account"));
        assertEquals("No account uses this e-mail address.", alertMessage());
        assertEquals("cf_clearance=abc", backend.lastCookie);
        assertTrue(backend.lastUserAgent.startsWith("Android Mozilla/5.0"));
    }

    @Test
    public void aboutListsTheLegalDocumentsAndOpensTheChosenOne() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.legal_documents).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Three documents are listed; clicking index 1 must start an ACTION_VIEW intent for the
        // privacy-policy page in the default locale's language.
        assertEquals(3, list.getListView().getAdapter().getCount());
        shadowOf(list).clickOnItem(1);
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(String.format("https://www.courtapp.example/%s/privacy-policy", Locale.getDefault().getLanguage()), page.getDataString());

        // The back button finishes the activity.
        about.findViewById(R.id.back_button).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void theTermsTextLinksTheTermsAndPrivacyPages() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView terms = (TextView) register.binding.termsText;
        // The terms text must be a Spanned with exactly two URL spans, the first pointing at the
        // rules page. Clicking the second starts a view intent for the privacy page.
        android.text.Spanned text = (android.text.Spanned) terms.getText();
        android.text.style.URLSpan[] links = text.getSpans(0, text.length(), android.text.style.URLSpan.class);
        assertEquals(2, links.length);
        assertTrue(links[0].getURL().endsWith("/rules"));
        links[1].onClick(terms);
        assertTrue(shadowOf(register).getNextStartedActivity().getDataString().endsWith("/privacy-policy"));
    }
}
