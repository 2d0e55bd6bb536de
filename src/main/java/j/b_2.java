package j;

import androidx.appcompat.view.menu.ActionMenuItemView;

import k.x1_2;

public final class b_2 extends x1_2 {
    public final ActionMenuItemView z;

    public b_2(ActionMenuItemView view) {
        super(view);
        z = view;
    }

    /**
     * Returns null when the item has no host or the host has no holder.
     */
    @Override
    public final e0_2 b() {
        c_2 host = z.C;
        w_2 popup = null;
        if (host != null) {
            y_2 holder = ((k.j_2) host).a.J;
            if (holder != null) {
                popup = holder.a();
            }
        }
        return popup;
    }

    /**
     * Any missing link in the chain yields false instead of an exception.
     */
    @Override
    public final boolean c() {
        ActionMenuItemView view = this.z;
        n_2 invoker = view.A;
        boolean started = false;
        // Forwarding only starts when the item was invoked and its popup is showing.
        if (invoker != null && invoker.b(view.x)) {
            e0_2 popup = b();
            if (popup != null && popup.b()) {
                started = true;
            }
        }
        return started;
    }
}
