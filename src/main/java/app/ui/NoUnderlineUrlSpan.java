/*
 * URL span that keeps the default link drawing, such as colour, but turns off the underline after
 * the base class applies it.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;

public abstract class NoUnderlineUrlSpan extends URLSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }

    public NoUnderlineUrlSpan(String url) {
        super(url);
    }
}
