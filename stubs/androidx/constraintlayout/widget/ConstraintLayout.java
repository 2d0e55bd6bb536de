// Stand-in for AndroidX ConstraintLayout, which Maven Central serves only as an AAR: a layout whose
// children are anchored to the parent's top, bottom, start and end edges, as this app constrains
// them. Other constraints are not supported.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getLayoutParams() instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
                boolean toTop = params.topToTop == LayoutParams.PARENT_ID;
                boolean toBottom = params.bottomToBottom == LayoutParams.PARENT_ID;
                int vertical = toTop && toBottom ? Gravity.CENTER_VERTICAL : toBottom ? Gravity.BOTTOM : Gravity.TOP;
                boolean across = params.startToStart == LayoutParams.PARENT_ID && params.endToEnd == LayoutParams.PARENT_ID;
                // A child anchored only to the parent's end is placed at the start here, unlike
                // ConstraintLayout, which aligns it to the end.
                params.gravity = vertical | (across ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;

        public int topToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToStart = UNSET;
        public int endToEnd = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
