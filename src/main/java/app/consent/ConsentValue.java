package app.consent;

public abstract class ConsentValue {
   public static final FlexibleIdSerializers Companion = new FlexibleIdSerializers();
   public static final t9.g_2 lazyValues;

   public abstract String label();

   static {
      t9.h_2[] modes = t9.h_2.$VALUES;
      // Built once, during class initialization, from ConsentValueSerializerFactory.INSTANCE.
      lazyValues = t7.r_2.K(FlexibleIdSerializer.INSTANCE);
   }
}
