package app.consent;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Intrinsics;

// Wraps an ID element as {"type": "string"|"int", "value": element}.
public final class IdJsonTransformer extends bb.h0_2 {
   public static final IdJsonTransformer ID_TRANSFORMER = new IdJsonTransformer(ConsentValue.Companion.serializer());

   public IdJsonTransformer(xa.b_2 serializer) {
      super(serializer);
   }

   @Override
   public final JsonElement f(JsonElement element) {
      Intrinsics.checkNotNullParameter(element, "element");
      t9.j_2[] pairs = new t9.j_2[2];
      boolean isPrimitive = element instanceof JsonPrimitive;
      String type;
      // A primitive whose isString() is true is tagged "string". It is checked first, so it never reaches
      // the int check.
      if (isPrimitive && ((JsonPrimitive) element).isString()) {
         type = "string";
      } else {
         // Objects and arrays always fail here. So does any primitive for which bb.n_2.f gives
         // null.
         if (!isPrimitive || bb.n_2.f((JsonPrimitive) element) == null) {
            throw new SerializationException("Invalid ID format");
         }
         type = "int";
      }

      JsonPrimitive typeElement = bb.n_2.b(type);
      pairs[0] = new t9.j_2("type", typeElement);
      pairs[1] = new t9.j_2("value", element);
      Map map = u9.v_2.Y(pairs);
      return new JsonObject(map);
   }
}
