// Stand-in for the Facebook SDK's string helper (a sign-in service that is not rebuilt here): joins three strings.
package com.facebook.internal;

public final class Strings {
    private Strings() {
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
