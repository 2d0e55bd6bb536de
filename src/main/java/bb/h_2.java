package bb;

/** The Json settings that a configuration sets: c ignores unknown keys, d is lenient, h coerces input values. */
public final class h_2 {
    public boolean c;
    public boolean d;
    public boolean h;
}
