/*
 * One Function1 class serves four callbacks, chosen by kind. Two of them configure a JsonBuilder,
 * one unboxes a Boolean, and one turns a name and value Pair into name=value text. The shared
 * constants fix kind at 0 to 3, and invoke switches on it. Any kind other than 0, 1 or 2,
 * including 3, runs the default branch.
 */
package app.consent;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlinx.serialization.json.JsonBuilder;

public final class ConfigLambda extends Lambda<Object> implements Function1<Object, Object> {
   public static final ConfigLambda JSON_SETTINGS = new ConfigLambda(0);
   public static final ConfigLambda BOOLEAN_SINK = new ConfigLambda(1);
   public static final ConfigLambda QUERY_ENCODER = new ConfigLambda(2);
   public static final ConfigLambda JSON_LENIENT = new ConfigLambda(3);
    public final int kind;
   public ConfigLambda(int factoryIndex) {
      super(1);
       this.kind = factoryIndex;
   }

   @Override
   public final Object invoke(Object it) {
      try {
         switch (this.kind) {
            case 0:
               // Kind 0 turns on ignoreUnknownKeys, lenient and coerceInputValues. The default
               // branch sets only the first two, so with kind 3 a JSON null for a non-nullable
               // property with a default, or an unknown enum value, is not coerced to the default.
               Intrinsics.checkNotNullParameter((JsonBuilder) it, "$this$Json");
               ((JsonBuilder) it).setIgnoreUnknownKeys(true);
               ((JsonBuilder) it).setLenient(true);
               ((JsonBuilder) it).setCoerceInputValues(true);
               return Unit.INSTANCE;
            // Kind 1 only unboxes the argument and returns Unit, so a null throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            case 1:
               ((Boolean) it).booleanValue();
               return Unit.INSTANCE;
            case 2:
               Pair pair = (Pair) it;
               Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
               // Only the value is URL-encoded, not the name: Pair("q", "a b&c") gives q=a+b%26c.
               return (String) pair.getFirst() + "=" + URLEncoder.encode((String) pair.getSecond(), "UTF-8");
            default:
               Intrinsics.checkNotNullParameter((JsonBuilder) it, "$this$Json");
               ((JsonBuilder) it).setIgnoreUnknownKeys(true);
               ((JsonBuilder) it).setLenient(true);
               return Unit.INSTANCE;
         }
      } catch (Throwable throwable) {
         // rethrow casts to an unchecked type parameter, so every caught Throwable leaves invoke
         // unwrapped. This includes the checked UnsupportedEncodingException that
         // URLEncoder.encode declares.
         throw rethrow(throwable);
      }
   }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
