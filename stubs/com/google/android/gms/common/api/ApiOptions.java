// Stand-in for Google Play services' Api.ApiOptions (a sign-in service that is not rebuilt here): the options of an API client.
package com.google.android.gms.common.api;

public interface ApiOptions {
}
