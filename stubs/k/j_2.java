// Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback: a is the presenter, whose
// J holds its overflow popup.
package k;

public final class j_2 implements j.c_2 {
    public final Presenter a;

    public j_2(Presenter presenter) {
        this.a = presenter;
    }

    /** The presenter of the action menu. */
    public static final class Presenter {
        public j.y_2 J;
    }
}
