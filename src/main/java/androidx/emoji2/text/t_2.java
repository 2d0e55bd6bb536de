package androidx.emoji2.text;

/** A named marker value, compared by identity. */
public final class t_2 {
    public final String name;
    public final int kind;

    public t_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
