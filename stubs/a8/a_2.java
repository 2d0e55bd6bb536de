// Stand-in for the Facebook SDK's string helper (a sign-in service that is not rebuilt here): joins three strings.
package a8;

public final class a_2 {
    private a_2() {
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
