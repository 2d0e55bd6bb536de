// Stand-in for the Facebook SDK's CallbackManagerImpl (a sign-in service that is not rebuilt here): the result listeners of one screen and the static ones, by
// request code.
package callbacks;

import java.util.HashMap;

public final class ActivityResultRegistry {
    public static final Object LOCK = new Object();
    public static final HashMap<Integer, ActivityResultListener> staticListeners = new HashMap<>();

    public final HashMap<Integer, ActivityResultListener> listeners = new HashMap<>();
}
