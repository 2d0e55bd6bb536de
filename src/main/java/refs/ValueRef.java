/*
 * Holds one mutable value, which NullableSerializers sets from inside a collector and reads
 * afterwards.
 */
package refs;

/** A value that a collector hands back (Kotlin's Ref.ObjectRef). */
public final class ValueRef {
    public Object value;
}
