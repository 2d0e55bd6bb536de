// Stand-in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset (a sign-in service that is not rebuilt here): the request codes of the SDK's activities.
package com.facebook.internal;

public enum RequestCodeOffset {
    Login;

    /** The request code: the SDK's offset plus the ordinal. */
    public int a() {
        return 0xface + ordinal();
    }
}
