// Stand-in for AppCompat's ActionMenuItemView.PopupCallback: what gives an item its popup.
package j;

public interface c_2 {
}
