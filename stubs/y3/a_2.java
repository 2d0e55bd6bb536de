// Stand-in for Google Play services' Auth (a sign-in service that is not rebuilt here): the sign-in API.
package y3;

public final class a_2 {
    public static final f.c_2 a = new f.c_2("Auth.GOOGLE_SIGN_IN_API");

    private a_2() {
    }
}
