/*
 * Each serializer() call returns the one shared GppDataSerializer.INSTANCE.
 */
package app.consent;

public final class GppDataCompanion {
   public final xa.b_2 serializer() {
      return GppDataSerializer.INSTANCE;
   }
}
