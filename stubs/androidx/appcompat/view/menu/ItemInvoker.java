// Stand-in for AppCompat's MenuBuilder.ItemInvoker: b invokes an item and tells whether it did.
package androidx.appcompat.view.menu;

public interface ItemInvoker {
    boolean b(Object item);
}
