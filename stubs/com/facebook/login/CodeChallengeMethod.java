// Stand-in for the Facebook SDK's CodeChallengeMethod (a sign-in service that is not rebuilt here): how the PKCE challenge is made from the verifier.
package com.facebook.login;

public enum CodeChallengeMethod {
    S256,
    PLAIN
}
