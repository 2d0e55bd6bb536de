// Stand-in for the Facebook SDK's LoginTargetApp (a sign-in service that is not rebuilt here): the app that the login goes to; q is its name.
package com.facebook.login;

public enum LoginTargetApp {
    FACEBOOK("facebook");

    public final String q;

    LoginTargetApp(String name) {
        this.q = name;
    }

    @Override
    public String toString() {
        return q;
    }
}
