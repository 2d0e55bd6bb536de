// Stand-in for AppCompat's MenuPopup: a popup of menu items, showing or not.
package androidx.appcompat.view.menu;

public class MenuPopup implements ShowableListMenu {
    public boolean showing;

    @Override
    public boolean b() {
        return showing;
    }
}
