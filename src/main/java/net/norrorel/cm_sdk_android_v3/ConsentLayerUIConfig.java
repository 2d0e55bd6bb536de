/*
 * Carries the consent layer's placement, background, corner radius, cancelability and safe-area
 * flag, all set at construction, for the ConsentLayerDialog that CMPManager builds with it.
 * Position picks the full screen or its bottom or top half. A BackgroundStyle is either a solid
 * ColorBackgroundStyle or the one dimmed returns.
 */
package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** How the consent layer is shown: where, over what background, with what corners. */
@Keep
public final class ConsentLayerUIConfig {
    public enum Position {
        FULL_SCREEN,
        HALF_SCREEN_BOTTOM,
        HALF_SCREEN_TOP
    }

    /** What the window shows behind the layer. */
    public abstract static class BackgroundStyle {
        /**
         * The marker is never read; subclasses pass null.
         */
        public BackgroundStyle(DefaultConstructorMarker marker) {
        }

        /** The color at the given opacity, from 0 to 1. */
        public static BackgroundStyle dimmed(int color, float alpha) {
            // The alpha is passed on as given, without any range check here.
            return new AlphaBackgroundStyle(color, alpha);
        }
    }

    private final Position position;
    private final BackgroundStyle backgroundStyle;
    private final float cornerRadius;
    private final boolean isCancelable;
    private final boolean respectsSafeArea;

    /**
     * All five values are final and stay as given, nulls included.
     */
    public ConsentLayerUIConfig(Position position, BackgroundStyle backgroundStyle, float cornerRadius, boolean isCancelable, boolean respectsSafeArea) {
        this.position = position;
        this.backgroundStyle = backgroundStyle;
        this.cornerRadius = cornerRadius;
        this.isCancelable = isCancelable;
        this.respectsSafeArea = respectsSafeArea;
    }

    public Position getPosition() {
        return position;
    }

    public BackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public boolean isCancelable() {
        return isCancelable;
    }
}
