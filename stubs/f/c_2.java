// Stand-in for Google Play services' Api (a sign-in service that is not rebuilt here): an API that a client is made for, by name.
package f;

public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
