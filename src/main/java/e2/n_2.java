package e2;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;

/** Helpers: the Json settings and failed results. */
public final class n_2 {
    private n_2() {
    }

    /** A Json whose settings are those that the configuration sets on a bb.h_2. */
    public static Json a(Function1<Object, Object> configuration) {
        bb.h_2 settings = new bb.h_2();
        configuration.invoke(settings);
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(settings.c);
            builder.setLenient(settings.d);
            builder.setCoerceInputValues(settings.h);
            return Unit.INSTANCE;
        });
    }

    /** The failed outcome of the exception. */
    public static t9.k_2 l(Throwable exception) {
        return new t9.k_2(exception);
    }
}
