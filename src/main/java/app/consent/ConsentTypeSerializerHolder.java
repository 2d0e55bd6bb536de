/*
 * Returns the value held in ConsentType.$cachedSerializer$delegate, cast to xa.b_2.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.ConsentType;

public final class ConsentTypeSerializerHolder {
    public xa.b_2 serializer() {
        return (xa.b_2) ConsentType.$cachedSerializer$delegate.getValue();
    }
}
