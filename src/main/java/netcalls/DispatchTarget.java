package netcalls;

/** What a writer dispatches values to. */
public interface DispatchTarget {
}
