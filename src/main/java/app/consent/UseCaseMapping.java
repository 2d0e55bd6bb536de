/*
 * Gives thirteen UseCase constants the case numbers 1 to 13, in the order listed, at their ordinal
 * slots; any other constant keeps 0.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.UseCase;

// Ordinal lookup table for switches over UseCase.
public abstract class UseCaseMapping {
   public static final int[] $SwitchMap$net$consentmanager$cm_sdk_android_v3$UseCase;

   static {
      // The table is sized from values() at run time, so every constant present then has a slot,
      // and one not listed below reads 0.
      int[] table = new int[UseCase.values().length];
      try {
         // Each assignment has its own try. A constant missing at run time therefore throws
         // NoSuchFieldError for its line only, its number is simply absent, and the remaining
         // slots are still filled.
         table[UseCase.VERIFY_CONSENT_ON_INITIALIZE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.CHECK_CONSENT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.OPEN_CONSENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.PERFORM_DRY_CHECK_CONSENT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.PERFORM_DRY_CHECK_WITH_CACHE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.IMPORT_CONSENT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.ENABLE_CONSENT_PURPOSES.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.DISABLE_CONSENT_PURPOSES.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.ENABLE_CONSENT_VENDORS.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.DISABLE_CONSENT_VENDORS.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.ACCEPT_ALL_CONSENT.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.REJECT_ALL_CONSENT.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         table[UseCase.RESET_CONSENT_SETTINGS.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      // The field is assigned once, after every slot has been set.
      $SwitchMap$net$consentmanager$cm_sdk_android_v3$UseCase = table;
   }
}
