/*
 * Combines BaseElement and Marker into one interface type that adds no members of its own.
 */
package composite;

import markers.Marker;

public interface CompositeServiceA extends BaseElement, Marker {
}
