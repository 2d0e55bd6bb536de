package timing;

import java.util.concurrent.TimeUnit;

/** An amount of time in a unit. */
public final class TimeSpan {
    public final long amount;
    public final TimeUnit unit;

    public TimeSpan(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
