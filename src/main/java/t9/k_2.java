/*
 * Wraps the exception of a failed outcome. Equality and hash follow the exception, and its text
 * reads Failure(exception).
 */
package t9;

/** The failed outcome held by a result: its exception is a. */
public final class k_2 implements java.io.Serializable {
    public final Throwable a;

    public k_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && a.equals(((k_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
