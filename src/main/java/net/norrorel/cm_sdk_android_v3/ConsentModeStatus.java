/*
 * Two states of a Google consent mode type, the values of CMPConsentModel.consentmode.
 * $cachedSerializer$delegate builds ConsentModeStatusSerializerSupplier's value once, on first
 * access.
 */
package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import app.consent.ConsentModeStatusSerializerHolder;
import app.consent.ConsentModeStatusSerializerSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Whether a consent mode type is granted or denied. */
@Keep
public enum ConsentModeStatus {
    GRANTED,
    DENIED;

    public static final ConsentModeStatusSerializerHolder Companion = new ConsentModeStatusSerializerHolder();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(ConsentModeStatusSerializerSupplier.INSTANCE);
}
