/*
 * Each serializer() call returns the one shared ConsentModelSerializer.INSTANCE.
 */
package app.consent;

public final class ConsentSerializerCompanion {
   public final xa.b_2 serializer() {
      return ConsentModelSerializer.INSTANCE;
   }
}
