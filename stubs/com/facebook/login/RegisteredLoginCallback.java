// Stand-in for the Facebook SDK's LoginManager's registered callback (a sign-in service that is not rebuilt here): hands FacebookActivity's answer to the app's callback.
package com.facebook.login;

import android.content.Intent;

import callbacks.ActivityResultListener;

import com.facebook.FacebookCallback;

public final class RegisteredLoginCallback implements ActivityResultListener {
    private final LoginManager manager;
    private final FacebookCallback callback;

    public RegisteredLoginCallback(LoginManager manager, FacebookCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(Intent data, int resultCode) {
        return manager.onActivityResult(resultCode, data, callback);
    }
}
