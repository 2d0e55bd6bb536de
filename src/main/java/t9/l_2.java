/*
 * Holds an outcome's raw value, where a k_2 marks failure. The static helpers read the exception
 * out of such a value or turn it into a kotlin.Result.
 */
package t9;

/** An outcome (Kotlin's Result): q holds the value, or a k_2 for a failure. */
public final class l_2 {
    public final Object q;

    public l_2(Object value) {
        this.q = value;
    }

    /** The exception of a failed outcome, or null. */
    public static Throwable a(Object value) {
        return value instanceof k_2 ? ((k_2) value).a : null;
    }

    /** The value as Kotlin's own Result, for a Kotlin function that takes one. */
    @SuppressWarnings("unchecked")
    public static <T> kotlin.Result<T> box(Object value) {
        try {
            // Kotlin makes a Result only through its synthetic box-impl, which Java reaches by reflection.
            return (kotlin.Result<T>) kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            // A missing box-impl or a failed reflective call becomes IllegalStateException, with
            // the cause kept.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        // A failure prints through k_2's own text, for example Failure(java.io.IOException). Any
        // other value, null included, prints as Success(value).
        return q instanceof k_2 ? q.toString() : "Success(" + q + ")";
    }
}
