/*
 * Reshapes a single JSON value into an object with the keys type and value, where type is "string"
 * or "int", for the MetadataValue serializer passed to the superclass. Any exception during the
 * reshaping falls back to {"type": "string", "value": ""}, so the result always carries both keys.
 */
package app.consent;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import net.norrorel.cm_sdk_android_v3.MetadataValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementKt;

public final class MetadataValueJsonTransformer extends bb.h0_2 {

    public static final MetadataValueJsonTransformer INSTANCE = new MetadataValueJsonTransformer(MetadataValue.Companion.serializer());

    public MetadataValueJsonTransformer(xa.b_2 tSerializer) {
        super(tSerializer);
    }

    @Override
    public JsonElement f(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        try {
            String type;
            // Examples: "abc" gives type string with value "abc"; a bare 42 gives type int with
            // value 42; a bare 1e3 gives type int with value 1000; an array or object keeps its
            // content under type string.
            if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
                type = "string";
            } else if (element instanceof JsonPrimitive
                    && (JsonElementKt.getIntOrNull((JsonPrimitive) element) != null || StringsKt.toDoubleOrNull(((JsonPrimitive) element).getContent()) != null)) {
                type = "int";
            } else {
                // JSON null and any other element are treated as strings
                type = "string";
            }
            Pair typePair = new Pair("type", JsonElementKt.JsonPrimitive(type));
            if (element instanceof JsonPrimitive && !((JsonPrimitive) element).isString()
                    && StringsKt.toDoubleOrNull(((JsonPrimitive) element).getContent()) != null) {
                // A quoted number stays the string it is. The cast truncates toward zero, so a
                // parsed 3.9 becomes 3. Values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE.
                element = JsonElementKt.JsonPrimitive((int) Double.parseDouble(((JsonPrimitive) element).getContent()));
            } else if (element instanceof JsonNull) {
                // A JSON null becomes an empty string, so the value in the result is never
                // JsonNull.
                element = JsonElementKt.JsonPrimitive("");
            }
            Map map = MapsKt.mapOf(new Pair[]{typePair, new Pair("value", element)});
            return new JsonObject(map);
        } catch (Exception ignored) {
            return new JsonObject(MapsKt.mapOf(new Pair[]{new Pair("type", JsonElementKt.JsonPrimitive("string")), new Pair("value", JsonElementKt.JsonPrimitive(""))}));
        }
    }
}
