/*
 * Immutable: color and alpha are set once in the constructor and only read after that.
 */
package net.norrorel.cm_sdk_android_v3;

/** A color at an opacity from 0 to 1 behind the layer. */
public final class AlphaBackgroundStyle extends ConsentLayerUIConfig.BackgroundStyle {
    private final int color;
    private final float alpha;

    public AlphaBackgroundStyle(int color, float alpha) {
        super(null);
        this.color = color;
        this.alpha = alpha;
    }

    public int getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }
}
