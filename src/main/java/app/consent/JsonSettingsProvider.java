/*
 * On every call, invoke hands ConfigLambda.JSON_LENIENT to e2.n_2.a and returns its result.
 * JSON_LENIENT sets ignoreUnknownKeys and lenient but not coerceInputValues.
 */
package app.consent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Builds the Json instance configured by ConfigLambda.JSON_LENIENT.
public final class JsonSettingsProvider extends Lambda<Object> implements Function0<Object> {
    public static final JsonSettingsProvider DEFAULT_INSTANCE = new JsonSettingsProvider(0);

    public JsonSettingsProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
   return e2.n_2.a(ConfigLambda.JSON_LENIENT);
}
}
