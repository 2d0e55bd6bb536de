/*
 * What CMPManager turns each true or false of a vendor or purpose map into.
 */
package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

/** Whether the user granted or denied a vendor, a purpose or a consent mode type. */
@Keep
public enum ConsentStatus {
    GRANTED,
    DENIED
}
