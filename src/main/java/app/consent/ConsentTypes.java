package app.consent;

import net.norrorel.cm_sdk_android_v3.ConsentType;

public abstract class ConsentTypes {
   /**
    * Built once, at class load, from ConsentType.values() in declaration order.
    */
   public static final aa.b_2 entries = e2.n_2.p(ConsentType.values());
}
