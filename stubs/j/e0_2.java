// Stand-in for AppCompat's ShowableListMenu: a popup list; b tells whether it is showing.
package j;

public interface e0_2 {
    boolean b();
}
