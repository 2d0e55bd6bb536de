/*
 * Returns the value held in ConsentModeStatus.$cachedSerializer$delegate, cast to xa.b_2.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.ConsentModeStatus;

public final class ConsentModeStatusSerializerHolder {
    public xa.b_2 serializer() {
        return (xa.b_2) ConsentModeStatus.$cachedSerializer$delegate.getValue();
    }
}
