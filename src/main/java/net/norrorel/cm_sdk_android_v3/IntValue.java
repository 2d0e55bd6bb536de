/*
 * Holds an integer metadata value built from decoded input, and fills in a string form and an
 * integer form when the input leaves them out. Equality, hashing and toString look only at value.
 */
package net.norrorel.cm_sdk_android_v3;

import app.consent.IntMetadataValueCompanion;
import app.consent.IntMetadataValueSerializer;

import g2.d_2;

public final class IntValue extends MetadataValue {
    public static final IntMetadataValueCompanion Companion = new IntMetadataValueCompanion();
    public final int intValue;
    public final String stringValue;
    public final int value;

    // Bits of seen mark the fields present in the decoded input; bit 0 is required.
    public IntValue(int seen, int value, String stringValue, int intValue) {
        // Bit 0 marks value; without it the constructor never completes normally.
        super(seen, null);
        if (1 != (seen & 1)) {
            d_2.F(seen, 1, IntMetadataValueSerializer.descriptor);
            throw null;
        }
        this.value = value;
        // Without bit 1 the string form comes from value, so 42 gives "42".
        this.stringValue = (seen & 2) == 0 ? String.valueOf(value) : stringValue;
        if ((seen & 4) == 0) {
            this.intValue = value;
        } else {
            this.intValue = intValue;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) other;
        // Two instances with the same value but different string forms still compare equal.
        return this.value == intValue.value;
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
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return "IntValue(value=" + this.value + ")";
    }
}
