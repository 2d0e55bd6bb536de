// Stand-in for the Facebook SDK's CodeChallengeMethod (a sign-in service that is not rebuilt here): how the PKCE challenge is made from the verifier.
package b3;

public enum a_2 {
    S256,
    PLAIN
}
