/*
 * Forwards setTransitionGroup, a ViewGroup call added in API level 21, with the flag passed
 * unchanged.
 */
package views;

import android.view.ViewGroup;

/** ViewGroup calls of the newer API levels. */
public final class ViewGroupMethods {
    private ViewGroupMethods() {
    }

    public static void applyFlag(ViewGroup viewGroup, boolean transitionGroup) {
        viewGroup.setTransitionGroup(transitionGroup);
    }
}
