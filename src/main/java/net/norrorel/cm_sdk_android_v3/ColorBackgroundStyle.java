/*
 * Holds one color int for the layer's background; super(null) passes no marker, and
 * BackgroundStyle's constructor ignores it.
 */
package net.norrorel.cm_sdk_android_v3;

/** A solid color behind the layer. */
public final class ColorBackgroundStyle extends ConsentLayerUIConfig.BackgroundStyle {
    private final int color;

    public ColorBackgroundStyle(int color) {
        super(null);
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
