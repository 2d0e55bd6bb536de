package o1;

import java.io.Serializable;

/**
 * Wraps a callback invocation so it can run on an executor.
 */
public final class a_2 implements Runnable {
    public final int q;
    public final Object t;
    public final int r;
    public final Object s;

    /**
     * Fields follow a different order: kind goes to q, code to r.
     */
    public a_2(Object target, int code, Serializable payload, int kind) {
        this.q = kind;
        this.t = target;
        this.r = code;
        this.s = payload;
    }

    // The kind selects whether the target is a writer or the callback itself.
    @Override
    public final void run() {
        switch (this.q) {
            case 0:
                ((b_2) this.t).b.k(this.r, this.s);
                return;
            default:
                ((d_2) this.t).k(this.r, this.s);
                return;
        }
    }
}
