// Stand-in for Google Play services' ClientSettings (a sign-in service that is not rebuilt here): the looper that a client's callbacks run on.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class ClientSettings {
    public final Looper looper;

    public ClientSettings(Looper looper) {
        this.looper = looper;
    }
}
