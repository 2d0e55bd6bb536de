// Stand-in for AndroidX Activity's ActivityResultCallback, which Maven Central serves only as an
// AAR: told the result of a launch.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
