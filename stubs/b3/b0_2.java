// Stand-in for the Facebook SDK's LoginLoggerHolder (a sign-in service that is not rebuilt here): the login's logger.
package b3;

import android.content.Context;

public final class b0_2 {
    public static final b0_2 a = new b0_2();
    private final x_2 logger = new x_2();

    public x_2 a(Context context) {
        return logger;
    }
}
