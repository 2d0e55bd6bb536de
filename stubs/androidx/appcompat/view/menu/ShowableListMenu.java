// Stand-in for AppCompat's ShowableListMenu: a popup list; b tells whether it is showing.
package androidx.appcompat.view.menu;

public interface ShowableListMenu {
    boolean b();
}
