package composite;

/** An element of a composite service. */
public interface BaseElement {
}
