package net.norrorel.cm_sdk_android_v3;

import fa.e_2;

public final class DefaultBackgroundStyle extends ConsentLayerUIConfig.BackgroundStyle {
    /**
     * Shared default instance, created with a null marker argument.
     */
    public static final DefaultBackgroundStyle DEFAULT = new DefaultBackgroundStyle(null);

    public DefaultBackgroundStyle(e_2 marker) {
        super(marker);
    }
}
