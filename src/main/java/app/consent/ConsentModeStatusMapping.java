/*
 * Gives GRANTED's ordinal slot the case number 1 and leaves every other ConsentModeStatus slot at
 * 0. If GRANTED is missing at run time, every slot stays 0.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.ConsentModeStatus;

// Ordinal lookup table for switches over ConsentModeStatus.
public abstract class ConsentModeStatusMapping {
   public static final int[] $SwitchMap$net$consentmanager$cm_sdk_android_v3$ConsentModeStatus;

   static {
      int[] table = new int[ConsentModeStatus.values().length];
      try {
         table[ConsentModeStatus.GRANTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$net$consentmanager$cm_sdk_android_v3$ConsentModeStatus = table;
   }
}
