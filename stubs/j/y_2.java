// Stand-in for AppCompat's MenuPopupHelper: a gives the popup it holds.
package j;

public class y_2 {
    public w_2 popup;

    public w_2 a() {
        return popup;
    }
}
