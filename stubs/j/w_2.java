// Stand-in for AppCompat's MenuPopup: a popup of menu items, showing or not.
package j;

public class w_2 implements e0_2 {
    public boolean showing;

    @Override
    public boolean b() {
        return showing;
    }
}
