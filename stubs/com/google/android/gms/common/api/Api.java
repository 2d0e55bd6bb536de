// Stand-in for Google Play services' Api (a sign-in service that is not rebuilt here): an API that a client is made for, by name.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
