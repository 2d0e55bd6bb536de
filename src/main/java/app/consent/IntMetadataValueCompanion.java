package app.consent;

public final class IntMetadataValueCompanion {
   public final xa.b_2 serializer() {
      // Always returns the shared IntMetadataValueSerializer.INSTANCE, never a new serializer.
      return IntMetadataValueSerializer.INSTANCE;
   }

}
