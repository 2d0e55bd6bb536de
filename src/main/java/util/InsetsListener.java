package util;

import android.view.View;
import android.view.WindowInsets;

/** The app's window and permission callbacks, chosen by kind. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (kind) {
            case 6:
            case 7:
                // Edge to edge: the content keeps clear of the status and navigation bars.
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return WindowInsets.CONSUMED;
            default:
                return insets;
        }
    }
}
