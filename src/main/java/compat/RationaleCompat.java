/*
 * A constant holder only; the private constructor keeps it from being built.
 */
package compat;

/** The request code below which permission requests are the app's own. */
public final class RationaleCompat {
    public static final int value = 0xFFFF;

    private RationaleCompat() {
    }
}
