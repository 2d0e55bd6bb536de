package flowinternal;

/** A collector's slot in a shared flow. */
public abstract class SlotBase {
}
