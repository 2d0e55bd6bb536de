// Stand-in for the account of Google Play services' ClientSettings (a sign-in service that is not rebuilt here): who the client acts for.
package com.google.android.gms.common.internal;

public final class ClientSettingsAccount {
    private ClientSettingsAccount() {
    }
}
