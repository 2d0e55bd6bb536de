// Stand-in for the Facebook SDK's FacebookException (a sign-in service that is not rebuilt here): a failure of the login.
package d2;

public class s_2 extends RuntimeException {
    public s_2(String message) {
        super(message);
    }
}
