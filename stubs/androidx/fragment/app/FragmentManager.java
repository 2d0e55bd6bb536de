// Stand-in for AndroidX FragmentManager: the fragments of one activity, by tag.
package androidx.fragment.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    final Activity activity;
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    void add(Fragment fragment, String tag) {
        fragment.manager = this;
        fragment.removing = false;
        fragments.put(tag, fragment);
    }

    void remove(Fragment fragment) {
        fragment.removing = true;
        fragments.values().remove(fragment);
        fragment.manager = null;
    }
}
