package composite;

/** An element of a composite service that others build on. */
public interface ExtendedElement extends BaseElement {
}
