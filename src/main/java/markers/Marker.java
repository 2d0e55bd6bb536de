package markers;

/** Marks a type; it declares nothing. */
public interface Marker {
}
