/*
 * Two shared marker objects that are compared by identity, as SuspendableLock does.
 */
package app.coroutine;

public abstract class SentinelStates {
    public static final Symbol emptyState = new Symbol("NONE", 2);
    public static final Symbol pendingState = new Symbol("PENDING", 2);
}
