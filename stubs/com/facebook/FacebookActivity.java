// Stand-in for the Facebook SDK's FacebookActivity (a sign-in service that is not rebuilt here): the login screen. It signs nobody in by itself: it answers with the
// access token that a test or the start put in accessToken, or it is cancelled when none is there.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    public static final String RESULT_KEY = "com.facebook.LoginFragment:Result";
    /** The access token that the next login answers with, or null to cancel it. */
    public static volatile String accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getBundleExtra("com.facebook.LoginFragment:Request");
        String token = accessToken;
        if (request == null || token == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, token));
        }
        finish();
    }
}
