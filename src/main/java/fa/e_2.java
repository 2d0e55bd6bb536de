package fa;

/** Marks the constructors that take default arguments; it is always passed as null. */
public final class e_2 {
    private e_2() {
    }
}
