package graphics;

/** Where a writer draws its bars. */
public interface PaintTarget {
}
