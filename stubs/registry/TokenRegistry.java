// Stand-in for Firebase's Subscriber (a push and analytics service that is not rebuilt here): the registered event handlers.
package registry;

import java.util.ArrayList;
import java.util.List;

import events.PendingToken;

public final class TokenRegistry {
    public final List<PendingToken> handlers = new ArrayList<>();

    public void unregister(PendingToken handler) {
        handlers.remove(handler);
    }
}
