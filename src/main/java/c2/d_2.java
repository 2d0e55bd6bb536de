package c2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The app's registry of screen callbacks, made once when the app starts. */
public final class d_2 {
    public static d_2 h;

    public final Context context;
    public final List<b_2> callbacks = new ArrayList<>();

    private d_2(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (h == null) {
            h = new d_2(context.getApplicationContext());
        }
    }

    /** Keeps the callback. */
    public synchronized void a(b_2 callback) {
        callbacks.add(callback);
    }
}
