/*
 * Combines ExtendedElement and TwoArgAction into one interface type with no members of its own.
 */
package composite;

import actions.TwoArgAction;

public interface CompositeServiceB extends ExtendedElement, TwoArgAction {
}
