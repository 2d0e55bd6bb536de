// Stand-in for the Facebook SDK's FacebookCallback (a sign-in service that is not rebuilt here): told how a login ended; onSuccess gets the access token.
package com.facebook;

public interface FacebookCallback {
    void onSuccess(String accessToken);

    void onCancel();

    void onError(FacebookException error);
}
