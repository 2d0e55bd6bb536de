/*
 * CMPManager calls these; didCloseConsentLayer comes after a consent only if a layer was showing.
 */
package net.norrorel.cm_sdk_android_v3;

import java.util.Map;

/** Told by the CMPManager what became of the consent and of its layer. */
public interface CMPManagerDelegate {
    void didReceiveConsent(String consent, Map<String, Object> jsonObject);

    void didShowConsentLayer();

    void didCloseConsentLayer();

    void didReceiveError(String error);
}
