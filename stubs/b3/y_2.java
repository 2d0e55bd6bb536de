// Stand-in for the Facebook SDK's LoginManager's registered callback (a sign-in service that is not rebuilt here): hands FacebookActivity's answer to the app's callback.
package b3;

import android.content.Intent;

import callbacks.ActivityResultListener;

import com.facebook.FacebookCallback;

public final class y_2 implements ActivityResultListener {
    private final c0_2 manager;
    private final FacebookCallback callback;

    public y_2(c0_2 manager, FacebookCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(Intent data, int resultCode) {
        return manager.onActivityResult(resultCode, data, callback);
    }
}
