/*
 * Four Google consent mode types, the keys of CMPConsentModel.consentmode. $ENTRIES wraps values()
 * once when the class loads, so getEntries returns the same list every time.
 * $cachedSerializer$delegate builds its serializer lazily, on first access.
 */
package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import app.consent.ConsentTypeSerializerHolder;
import app.consent.ConsentTypeSerializerSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/** The Google consent mode types, in the order of their serial names. */
@Keep
public enum ConsentType {
    ANALYTICS_STORAGE,
    AD_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION;

    public static final ConsentTypeSerializerHolder Companion = new ConsentTypeSerializerHolder();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(ConsentTypeSerializerSupplier.INSTANCE);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
