// Stand-in for AppCompat's MenuBuilder.ItemInvoker: b invokes an item and tells whether it did.
package j;

public interface n_2 {
    boolean b(Object item);
}
