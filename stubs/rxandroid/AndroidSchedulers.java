// Stand-in for RxAndroid's AndroidSchedulers, which Maven Central serves only as an AAR: the
// scheduler that runs work on Android's main thread.
package rxandroid;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        Handler main = new Handler(Looper.getMainLooper());
        // Builds a new scheduler on each call, unlike RxAndroid, which returns one shared
        // instance.
        return Schedulers.from(main::post);
    }
}
