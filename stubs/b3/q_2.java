// Stand-in for the Facebook SDK's LoginBehavior (a sign-in service that is not rebuilt here): how the login is shown.
package b3;

public enum q_2 {
    NATIVE_WITH_FALLBACK
}
