/*
 * CMPManager forwards consent and errors to its own delegate and hands open messages to
 * ShowConsentLayerAction.
 */
package net.norrorel.cm_sdk_android_v3;

import java.util.Map;

/** Told by the WebViewManager what the consent page said. */
public interface WebViewManagerDelegate {
    void didReceiveConsentMessage(String consent, Map<String, Object> jsonObject);

    void didReceiveOpenMessage();

    void didReceiveError(String error);
}
