// Stand-in for AppCompat's MenuPopupHelper: a gives the popup it holds.
package androidx.appcompat.view.menu;

public class MenuPopupHelper {
    public MenuPopup popup;

    public MenuPopup a() {
        return popup;
    }
}
