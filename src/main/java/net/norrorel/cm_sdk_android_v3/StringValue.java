/*
 * Holds a string metadata value from decoded input, and derives a missing string form and integer
 * form from value. Equality, hashing and toString use only value.
 */
package net.norrorel.cm_sdk_android_v3;

import kotlin.jvm.internal.Intrinsics;
import app.consent.MetadataValueSerializer;
import app.consent.MetadataValueSerializerHolder;

import g2.d_2;

import kotlin.text.StringsKt;


public final class StringValue extends MetadataValue {
    public static final MetadataValueSerializerHolder Companion = new MetadataValueSerializerHolder();
    public final Integer intValue;
    public final String stringValue;
    public final String value;

    // Bits of seen mark the fields present in the decoded input; bit 0 is required.
    public StringValue(int seen, String value, String stringValue, Integer intValue) {
        super(seen, null);
        // Bit 0 marks value; when it is absent the constructor never completes normally.
        if (1 != (seen & 1)) {
            d_2.F(seen, 1, MetadataValueSerializer.descriptor);
            throw null;
        }
        this.value = value;
        // Without bit 1 the string form is value itself.
        this.stringValue = (seen & 2) == 0 ? value : stringValue;
        if ((seen & 4) == 0) {
            // Without bit 2 the integer form is parsed from value: "42" gives 42, while "abc" or
            // "4.2" gives null.
            Integer parsed = StringsKt.toIntOrNull(value);
            this.intValue = parsed;
        } else {
            this.intValue = intValue;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        // The string and integer forms are ignored here, which matches hashCode, since it hashes
        // value alone.
        if (!Intrinsics.areEqual(this.value, ((StringValue) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public Integer getIntValue() {
        return this.intValue;
    }

    @Override
    public String getStringValue() {
        return this.stringValue;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "StringValue(value=" + this.value + ")";
    }
}
