/*
 * Exposes ConsentType's constants, in declaration order, as an EnumEntries list built once at
 * class initialization.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.ConsentType;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class ConsentTypes {
   public static final EnumEntries entries = EnumEntriesKt.enumEntries(ConsentType.values());
}
