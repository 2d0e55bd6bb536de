/*
 * Produces, each time invoke runs, the result of g2.d_2.o for the ConsentModeStatus enum, built
 * from values() with the names granted and denied and two null annotation entries.
 */
package app.consent;

import java.lang.annotation.Annotation;

import net.norrorel.cm_sdk_android_v3.ConsentModeStatus;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConsentModeStatusSerializerSupplier extends Lambda<Object> implements Function0<Object> {
    public static final ConsentModeStatusSerializerSupplier INSTANCE = new ConsentModeStatusSerializerSupplier(0);

    /**
     * The shared INSTANCE passes arity 0, which matches Function0's empty argument list.
     */
    public ConsentModeStatusSerializerSupplier(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return g2.d_2.o("net.norrorel.cm_sdk_android_v3.ConsentModeStatus", ConsentModeStatus.values(),
                new String[]{"granted", "denied"}, new Annotation[][]{null, null});
    }
}
