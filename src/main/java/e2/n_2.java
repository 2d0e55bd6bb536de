/*
 * Two static helpers: one builds a Json from the default settings plus a configuration step, the
 * other wraps a Throwable in t9.k_2.
 */
package e2;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;

/** Helpers: the Json settings and failed results. */
public final class n_2 {
    private n_2() {
    }

    /** A Json whose settings are those that the configuration sets on its JsonBuilder. */
    public static Json a(Function1<Object, Object> configuration) {
        // The builder starts from Json.Default's settings; the lambda returns Unit because
        // Kotlin's function type requires a result.
        return JsonKt.Json(Json.Default, builder -> {
            configuration.invoke(builder);
            return Unit.INSTANCE;
        });
    }

    /** The failed outcome of the exception. */
    public static t9.k_2 l(Throwable exception) {
        return new t9.k_2(exception);
    }
}
