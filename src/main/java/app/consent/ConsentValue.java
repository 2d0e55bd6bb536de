/*
 * Subclasses supply label(). lazyValues is computed by FlexibleIdSerializer.INSTANCE on its first
 * read, not at class load.
 */
package app.consent;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConsentValue {
   public static final FlexibleIdSerializers Companion = new FlexibleIdSerializers();
   public static final Lazy lazyValues;

   public abstract String label();

   static {
      lazyValues = LazyKt.lazy(FlexibleIdSerializer.INSTANCE);
   }
}
