// Stand-in for AppCompat's ForwardingListener: forwards a drag from a view to the popup it opens;
// b gives the popup, c starts the forwarding.
package androidx.appcompat.widget;

import android.view.View;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class ForwardingListener {
    public final View view;

    public ForwardingListener(View view) {
        this.view = view;
    }

    public abstract ShowableListMenu b();

    public abstract boolean c();
}
