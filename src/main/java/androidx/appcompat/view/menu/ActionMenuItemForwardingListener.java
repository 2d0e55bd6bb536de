/*
 * Forwards a touch on an action-menu item to that item's popup. b reaches the popup through the
 * item's host callback. c starts forwarding only when invoker.b accepts view.x and the popup found
 * by b then reports true from its own b().
 */
package androidx.appcompat.view.menu;

import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.widget.ActionMenuPopupCallback;

public final class ActionMenuItemForwardingListener extends ForwardingListener {
    /**
     * The same view passed to the base class, kept with its own type so that its fields C, A and x
     * can be read.
     */
    public final ActionMenuItemView z;

    public ActionMenuItemForwardingListener(ActionMenuItemView view) {
        super(view);
        z = view;
    }

    /**
     * Returns null when the item has no host or the host has no holder.
     */
    @Override
    public final ShowableListMenu b() {
        PopupCallback host = z.C;
        MenuPopup popup = null;
        if (host != null) {
            // The cast assumes every host set on the item is an ActionMenuPopupCallback; the
            // helper is read from its a.J.
            MenuPopupHelper holder = ((ActionMenuPopupCallback) host).a.J;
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
        ItemInvoker invoker = view.A;
        boolean started = false;
        // Forwarding only starts when the item was invoked and its popup is showing.
        if (invoker != null && invoker.b(view.x)) {
            ShowableListMenu popup = b();
            // b() is looked up again after the invoker runs, so it reflects the popup state at
            // that point.
            if (popup != null && popup.b()) {
                started = true;
            }
        }
        return started;
    }
}
