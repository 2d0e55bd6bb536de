// Stand-in for the Facebook SDK's LoginTargetApp (a sign-in service that is not rebuilt here): the app that the login goes to; q is its name.
package b3;

public enum f0_2 {
    FACEBOOK("facebook");

    public final String q;

    f0_2(String name) {
        this.q = name;
    }

    @Override
    public String toString() {
        return q;
    }
}
