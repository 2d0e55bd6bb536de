/*
 * Keeps the JsonDecoder it hands to its superclass as a typed field, so i can read the current
 * element as a whole tree. That read consumes the element from the input.
 */
package bb;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;

/** A decoder of JSON input (kotlinx-serialization's JsonDecoder). */
public final class k_2 extends za.c_2 {
    public final JsonDecoder json;

    public k_2(JsonDecoder decoder) {
        super(decoder);
        this.json = decoder;
    }

    /** The whole current element as a tree. */
    public JsonElement i() {
        return json.decodeJsonElement();
    }
}
