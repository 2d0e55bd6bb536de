// Stand-in for the Facebook SDK's LoginLoggerHolder (a sign-in service that is not rebuilt here): the login's logger.
package com.facebook.login;

import android.content.Context;

public final class LoginLoggerHolder {
    public static final LoginLoggerHolder a = new LoginLoggerHolder();
    private final LoginLogger logger = new LoginLogger();

    public LoginLogger a(Context context) {
        return logger;
    }
}
