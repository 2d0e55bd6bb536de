package t9;

/** An operation that is not implemented (Kotlin's NotImplementedError). */
public final class i_2 extends Error {
    public i_2(String message) {
        super(message);
    }
}
