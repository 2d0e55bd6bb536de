// Stand-in for Firebase's an event handler waiting for the data-collection default (a push and analytics service that is not rebuilt here): nothing to wait for here.
package events;

public final class PendingToken {
}
