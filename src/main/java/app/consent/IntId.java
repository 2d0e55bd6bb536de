/*
 * ConsentValue case for a numeric id that also carries a string form and a second int, both
 * defaulting from the id. IntIdSerializer passes the constructor a bitmask of the fields it
 * decoded, and the constructor fills in the absent ones. Equality, hash and toString use only
 * value.
 */
package app.consent;

public final class IntId extends ConsentValue {
    public static final IntIdSerializers Companion = new IntIdSerializers();
    public final int value;
    public final String stringValue;
    public final int intValue;

    /**
     * Bit 1 marks value, bit 2 stringValue and bit 4 intValue, and construction fails without bit
     * 1. Example: mask 1 with i2 = 7 gives stringValue "7" and intValue 7, and str and i3 are
     * ignored.
     */
    public IntId(int i, int i2, String str, int i3) {
        super();
        // "value" is required
        if (1 != (i & 1)) {
            g2.d_2.F(i, 1, IntIdSerializer.descriptor);
            throw null;
        }
        this.value = i2;
        if ((i & 2) == 0) {
            this.stringValue = String.valueOf(i2);
        } else {
            this.stringValue = str;
        }
        if ((i & 4) == 0) {
            this.intValue = i2;
        } else {
            this.intValue = i3;
        }
    }

    @Override
    public final String label() {
        return this.stringValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // IntId(7) holding "seven" equals IntId(7) holding "7", because only value is compared,
        // and hashCode returns value to agree with that.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntId)) {
            return false;
        }
        return this.value == ((IntId) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "IntId(value=" + this.value + ")";
    }

}
