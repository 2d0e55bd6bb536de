/*
 * A consent value identified by a string: equality, hashing and toString use only value, while
 * label returns displayValue.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringId extends ConsentValue {
  public static final ConsentModelCompanion Companion = new ConsentModelCompanion();
  public final String value;
  public final String displayValue;
  public final Integer length;

  /**
   * seen1 marks which arguments were present. Bit 0 (value) is required, and a clear bit 0 is
   * passed to g2.d_2.F. A missing displayValue falls back to value. A missing length is parsed
   * from value, so "42" gives 42 and "abc" gives null.
   */
  public StringId(int seen1, String value, String displayValue, Integer length) {
    super();
    if (1 != (seen1 & 1)) {
      g2.d_2.F(seen1, 1, StringIdSerializer.descriptor);
    }

    this.value = value;
    if ((seen1 & 2) == 0) {
      this.displayValue = value;
    } else {
      this.displayValue = displayValue;
    }

    if ((seen1 & 4) == 0) {
      this.length = StringsKt.toIntOrNull(value);
    } else {
      this.length = length;
    }
  }

  @Override
  public String label() {
    return displayValue;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StringId)) {
      return false;
    }

    // displayValue and length are ignored, so two instances with the same value but different
    // labels are equal.
    StringId that = (StringId) other;
    if (!Intrinsics.areEqual(value, that.value)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "StringId(value=" + value + ")";
  }
}
