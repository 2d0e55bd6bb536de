// Stand-in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset (a sign-in service that is not rebuilt here): the request codes of the SDK's activities.
package s2;

public enum h_2 {
    Login;

    /** The request code: the SDK's offset plus the ordinal. */
    public int a() {
        return 0xface + ordinal();
    }
}
