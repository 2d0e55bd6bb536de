// Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback: a is the presenter, whose
// J holds its overflow popup.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.PopupCallback;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class ActionMenuPopupCallback implements PopupCallback {
    public final Presenter a;

    public ActionMenuPopupCallback(Presenter presenter) {
        this.a = presenter;
    }

    /** The presenter of the action menu. */
    public static final class Presenter {
        public MenuPopupHelper J;
    }
}
