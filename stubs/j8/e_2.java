// Stand-in for Google Play services' an account of ClientSettings (a sign-in service that is not rebuilt here): who the client acts for.
package j8;

public final class e_2 {
    private e_2() {
    }
}
