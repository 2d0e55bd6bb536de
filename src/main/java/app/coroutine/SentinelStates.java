package app.coroutine;

import androidx.emoji2.text.t_2;

public abstract class SentinelStates {
    /**
     * SuspendableLock compares these by identity, so they must be these shared instances and never
     * fresh copies.
     */
    public static final t_2 emptyState = new t_2("NONE", 2);
    public static final t_2 pendingState = new t_2("PENDING", 2);
}
