// Stand-in for the Facebook SDK's LoginManager's static callback (a sign-in service that is not rebuilt here): reads an answer that no screen callback is there for.
package com.facebook.login;

import android.content.Intent;

import callbacks.ActivityResultListener;

public final class StaticLoginCallback implements ActivityResultListener {
    private final LoginManager manager;

    public StaticLoginCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onActivityResult(Intent data, int resultCode) {
        return manager.onActivityResult(resultCode, data, null);
    }
}
