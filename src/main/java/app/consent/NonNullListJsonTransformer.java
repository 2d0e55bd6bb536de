package app.consent;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

import y6.m1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes every JsonNull item from a JsonArray element before list decoding, keeping the order: [a, y,
 * b] becomes [a, b]. Any other element passes through unchanged.
 */
public final class NonNullListJsonTransformer extends bb.h0_2 {

    public static final NonNullListJsonTransformer INSTANCE = new NonNullListJsonTransformer(m1_2.b(ab.d1_2.a));

    public NonNullListJsonTransformer(xa.b_2 serializer) {
        super(serializer);
    }

    @Override
    public JsonElement f(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        if (element instanceof JsonArray) {
            ArrayList content = new ArrayList<>();
            for (Object obj : (Iterable) element) {
                if (!(((JsonElement) obj) instanceof JsonNull)) {
                    content.add(obj);
                }
            }
            element = new JsonArray(content);
        }
        return element;
    }
}
