package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import app.consent.ConsentModeStatusSerializerHolder;
import app.consent.ConsentModeStatusSerializerSupplier;

/** Whether a consent mode type is granted or denied. */
@Keep
public enum ConsentModeStatus {
    GRANTED,
    DENIED;

    public static final ConsentModeStatusSerializerHolder Companion = new ConsentModeStatusSerializerHolder();
    public static final t9.g_2 $cachedSerializer$delegate = t7.r_2.K(ConsentModeStatusSerializerSupplier.INSTANCE);
}
