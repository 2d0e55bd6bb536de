// Stand-in for the Facebook SDK's LoginManager's static callback (a sign-in service that is not rebuilt here): reads an answer that no screen callback is there for.
package b3;

import android.content.Intent;

import callbacks.ActivityResultListener;

public final class z_2 implements ActivityResultListener {
    private final c0_2 manager;

    public z_2(c0_2 manager) {
        this.manager = manager;
    }

    @Override
    public boolean onActivityResult(Intent data, int resultCode) {
        return manager.onActivityResult(resultCode, data, null);
    }
}
