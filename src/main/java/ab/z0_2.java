/*
 * Has only a private constructor, so no instance exists outside this class.
 */
package ab;

/** Marks the constructors that the serializers call; it is always passed as null. */
public final class z0_2 {
    private z0_2() {
    }
}
