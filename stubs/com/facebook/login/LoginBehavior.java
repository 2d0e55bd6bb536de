// Stand-in for the Facebook SDK's LoginBehavior (a sign-in service that is not rebuilt here): how the login is shown.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
