// Stand-in for Google Play services' GoogleApi.Settings.Builder (a sign-in service that is not rebuilt here): builds a client's settings: r maps exceptions, s is the looper.
package com.google.android.gms.common.api;

import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ClientSettingsAccount;

public final class GoogleApiSettingsBuilder {
    public Object r;
    public Looper s;

    public GoogleApiSettingsBuilder(int kind, ClientSettingsAccount account) {
    }

    public ClientSettings c() {
        return new ClientSettings(s == null ? Looper.getMainLooper() : s);
    }
}
