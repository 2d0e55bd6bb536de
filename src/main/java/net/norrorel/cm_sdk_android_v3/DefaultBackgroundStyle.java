/*
 * Provides one shared DEFAULT instance of ConsentLayerUIConfig.BackgroundStyle; the constructor
 * only forwards the marker to the superclass.
 */
package net.norrorel.cm_sdk_android_v3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultBackgroundStyle extends ConsentLayerUIConfig.BackgroundStyle {
    public static final DefaultBackgroundStyle DEFAULT = new DefaultBackgroundStyle(null);

    public DefaultBackgroundStyle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
