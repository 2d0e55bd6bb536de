/*
 * Returns whatever MetadataValue.$cachedSerializer$delegate.getValue() gives, cast to xa.b_2.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.MetadataValue;

public final class MetadataValueCompanion {
   public final xa.b_2 serializer() {
      return (xa.b_2) MetadataValue.$cachedSerializer$delegate.getValue();
   }

}
