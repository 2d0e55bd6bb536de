// Stand-in for the launcher badge library's failure: no launcher could take the badge.
package eb;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
