/*
 * toString wraps the name in angle brackets, so the name "done" prints as "<done>".
 */
package app.coroutine;

/** A named marker value, compared by identity. */
public final class Symbol {
    public final String name;
    public final int kind;

    public Symbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
