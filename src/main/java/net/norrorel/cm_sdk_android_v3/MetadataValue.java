/*
 * Abstract base for metadata values that offer an integer view, which may be null, and a string
 * view; subclasses such as IntValue and StringValue fill both from decoded fields.
 */
package net.norrorel.cm_sdk_android_v3;

import kotlin.LazyKt;
import ab.z0_2;

import androidx.annotation.Keep;

import app.consent.MetadataValueCompanion;
import app.consent.MetadataValueDescriptorFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;


import kotlin.Lazy;

import kotlinx.serialization.descriptors.SerialDescriptor;

import za.b_2;

@Keep
public abstract class MetadataValue {

    public static final MetadataValueCompanion Companion = new MetadataValueCompanion();
    public static final Lazy $cachedSerializer$delegate;

    public abstract Integer getIntValue();

    public abstract String getStringValue();

    public MetadataValue(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Ignores both arguments; subclasses pass seen and null here and check the bits themselves.
     */
    public MetadataValue(int seen, z0_2 marker) {
    }

    /**
     * Has an empty body, so nothing of the base class is written.
     */
    public static final void write$Self(MetadataValue instance, b_2 output, SerialDescriptor serialDesc) {
    }

    // The serializer is created lazily on first use.
    static {
        Lazy lazySerializer = LazyKt.lazy(MetadataValueDescriptorFactory.INSTANCE);
        $cachedSerializer$delegate = lazySerializer;
    }

    private MetadataValue() {
    }
}
