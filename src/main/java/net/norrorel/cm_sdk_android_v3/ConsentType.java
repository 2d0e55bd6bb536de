package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import app.consent.ConsentTypeSerializerHolder;
import app.consent.ConsentTypeSerializerSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The Google consent mode types, in the order of their serial names. */
@Keep
public enum ConsentType {
    ANALYTICS_STORAGE,
    AD_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION;

    public static final ConsentTypeSerializerHolder Companion = new ConsentTypeSerializerHolder();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(ConsentTypeSerializerSupplier.INSTANCE);
    private static final aa.a_2 $ENTRIES = e2.n_2.p(values());

    public static aa.a_2 getEntries() {
        return $ENTRIES;
    }
}
