/*
 * Gathers what a profile write on this device uses: an executor and callback for diagnostics, a
 * name, a file, and a profile version chosen once from the API level. Method a opens an asset as a
 * stream and turns a missing or compressed asset into null. Method b hands a code and payload to
 * the callback by way of a DiagnosticsRunnable run on the executor.
 */
package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class DeviceProfileWriter {
    public DexProfileData[] g;
    public byte[] h;
    public boolean f = false;
    public final Executor a;
    public final DiagnosticsCallback b;
    public final String e;
    public final File d;
    public final byte[] c;

    /**
     * The asset manager is not kept; the stream method takes one as an argument.
     */
    public DeviceProfileWriter(AssetManager assetManager, DirectExecutor executor, DiagnosticsCallback callback, String name, File file) {
        this.a = executor;
        this.b = callback;
        this.e = name;
        this.d = file;
        int sdk = Build.VERSION.SDK_INT;
        byte[] version = null;
        // Pick the table matching the running API level; other levels get none.
        if (sdk >= 24 && sdk <= 34) {
            switch (sdk) {
                case 24:
                case 25:
                    version = ProfileVersion.i;
                    break;
                case 26:
                    version = ProfileVersion.h;
                    break;
                case 27:
                    version = ProfileVersion.g;
                    break;
                case 28:
                case 29:
                case 30:
                    version = ProfileVersion.f;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    version = ProfileVersion.e;
                    break;
                default:
                    break;
            }
        }
        // Example: API 29 falls in 28 to 30 and gets ProfileVersion.f, while API 23 or 35 matches
        // no case, so c stays null.
        this.c = version;
    }

    public final FileInputStream a(AssetManager assetManager, String path) throws IOException {
        try {
            // The descriptor's stream starts at the asset's offset inside the package, so it reads
            // only that asset.
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            // getMessage can be null, hence the check before contains. Any other
            // FileNotFoundException also returns null but does not notify the callback, and other
            // IOExceptions propagate.
            String message = e.getMessage();
            // Compressed assets cannot be opened as file descriptors; the callback's g is told
            // before null is returned.
            if (message != null && message.contains("compressed")) {
                this.b.g();
            }
            // Callers must handle null when the asset cannot be opened.
            return null;
        }
    }

    /**
     * Reports a code and payload to callback b, through executor a.
     */
    public final void b(int code, Serializable payload) {
        // The final 0 is the kind, which makes run() read this writer's field b and call its k.
        DiagnosticsRunnable task = new DiagnosticsRunnable(this, code, payload, 0);
        // The callback runs on the executor, not on the calling thread, going through b.k.
        this.a.execute(task);
    }
}
