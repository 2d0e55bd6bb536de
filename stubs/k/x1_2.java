// Stand-in for AppCompat's ForwardingListener: forwards a drag from a view to the popup it opens;
// b gives the popup, c starts the forwarding.
package k;

import android.view.View;

public abstract class x1_2 {
    public final View view;

    public x1_2(View view) {
        this.view = view;
    }

    public abstract j.e0_2 b();

    public abstract boolean c();
}
