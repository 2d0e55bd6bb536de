package ja;

import kotlin.ranges.IntRange;

/** A range of whole numbers from first to last (Kotlin's IntRange; the step is 1). */
public final class f_2 {
    public final IntRange range;

    public f_2(int first, int last, int step) {
        if (step != 1) {
            throw new IllegalArgumentException("Only a step of 1 is supported: " + step);
        }
        this.range = new IntRange(first, last);
    }
}
