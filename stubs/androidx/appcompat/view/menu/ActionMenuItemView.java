// Stand-in for AppCompat's ActionMenuItemView, which Maven Central serves only as an AAR: an action
// bar item; x is its menu item, A what invokes it, C the callback that gives its popup.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.TextView;

public class ActionMenuItemView extends TextView {
    public Object x;
    public ItemInvoker A;
    public PopupCallback C;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
