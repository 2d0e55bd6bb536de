// Stand-in for AppCompat's ActionMenuItemView.PopupCallback: what gives an item its popup.
package androidx.appcompat.view.menu;

public interface PopupCallback {
}
