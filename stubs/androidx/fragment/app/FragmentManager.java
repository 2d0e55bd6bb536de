// Stand-in for AndroidX FragmentManager, which Maven Central serves only as an AAR: the fragments
// of one activity, by tag.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    final FragmentActivity activity;
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    /** Adds the fragment under the tag and creates it at once. */
    public void add(Fragment fragment, String tag) {
        fragment.I = new FragmentHostCallback(activity);
        fragment.removing = false;
        // A fragment added again under another tag is kept twice here, while AndroidX throws
        // because the fragment is already added.
        fragments.put(tag, fragment);
        fragment.y(null);
    }

    void remove(Fragment fragment) {
        fragment.removing = true;
        fragments.values().remove(fragment);
        fragment.I = null;
    }

    List<Fragment> all() {
        return new ArrayList<>(fragments.values());
    }
}
