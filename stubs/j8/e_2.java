// Stand-in for the account of Google Play services' ClientSettings (a sign-in service that is not rebuilt here): who the client acts for.
package j8;

public final class e_2 {
    private e_2() {
    }
}
