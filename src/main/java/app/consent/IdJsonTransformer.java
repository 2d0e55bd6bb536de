package app.consent;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementKt;

// Wraps an ID element as {"type": "string"|"int", "value": element}.
public final class IdJsonTransformer extends bb.h0_2 {
   public static final IdJsonTransformer ID_TRANSFORMER = new IdJsonTransformer(ConsentValue.Companion.serializer());

   public IdJsonTransformer(xa.b_2 serializer) {
      super(serializer);
   }

   @Override
   public final JsonElement f(JsonElement element) {
      Intrinsics.checkNotNullParameter(element, "element");
      Pair[] pairs = new Pair[2];
      boolean isPrimitive = element instanceof JsonPrimitive;
      String type;
      // A primitive whose isString() is true is tagged "string". It is checked first, so it never reaches
      // the int check.
      if (isPrimitive && ((JsonPrimitive) element).isString()) {
         type = "string";
      } else {
         // Objects and arrays always fail here. So does any primitive for which JsonElementKt.getIntOrNull gives
         // null.
         if (!isPrimitive || JsonElementKt.getIntOrNull((JsonPrimitive) element) == null) {
            throw new SerializationException("Invalid ID format");
         }
         type = "int";
      }

      JsonPrimitive typeElement = JsonElementKt.JsonPrimitive(type);
      pairs[0] = new Pair("type", typeElement);
      pairs[1] = new Pair("value", element);
      Map map = MapsKt.mapOf(pairs);
      return new JsonObject(map);
   }
}
