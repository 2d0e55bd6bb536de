/*
 * Runs the consent flow around one consent page. Each check or open builds the page URL from
 * urlConfig and the stored cmp string, loads it through the WebViewManager and hands the page's
 * answer to a callback. Later messages from the page arrive through the WebViewManagerDelegate
 * methods and go on to the CMPManagerDelegate. Stored consent is read and decoded again on every
 * query. The web view and the dialog need the activity given to setActivity; without one, an error
 * is reported instead.
 */
package net.norrorel.cm_sdk_android_v3

import android.app.Activity
import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.annotation.Keep
import app.consent.CheckAndOpenContinuation
import app.consent.ConfigLambda
import app.consent.ConsentLayerHandler
import app.consent.ConsentModeStatusMapping
import app.consent.ConsentModelSerializer
import app.consent.ConsentTypes
import app.consent.JsonSettingsProvider
import app.consent.ShowConsentLayerAction
import app.consent.UseCaseMapping
import app.consent.WebViewErrorReporter
import app.consent.WebViewUrlLoader
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The consent manager: asks the consent page (in the WebViewManager's web view) whether consent is
 * needed, shows it in the consent layer, keeps what the page reports and answers from it.
 */
@Keep
class CMPManager(
    context: Context,
    private val urlConfig: UrlConfig,
    private val uiConfig: ConsentLayerUIConfig,
    private val delegate: CMPManagerDelegate
) : WebViewManagerDelegate, NetworkMonitorDelegate {
    private val preferences = CMPUserPreferencesService(context)
    private val networkMonitor = NetworkMonitor(context)
    /**
     * Main dispatcher: coroutines launched here, checkAndOpen's among them, run on the UI thread,
     * where web views and dialogs have to be touched.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Gets the same preferences, scope and monitor that this manager uses.
     */
    private val webViewManager = WebViewManager(preferences, scope, networkMonitor)
    private val json = JsonSettingsProvider.DEFAULT_INSTANCE.invoke() as Json
    /**
     * Held weakly, so a finished activity can still be collected; get() then yields null and
     * showing or loading reports an error.
     */
    private var activityRef = WeakReference<Activity>(null)
    /**
     * At most one dialog exists: showConsentLayer dismisses the previous one, and
     * didReceiveConsentMessage clears it.
     */
    private var dialog: ConsentLayerDialog? = null
    /**
     * The web view and URL of the last load, kept so that showConsentLayer can replay the same
     * page in a web view that is new.
     */
    private var pageWebView: WebView? = null
    private var pageUrl: String? = null

    /**
     * The delegates are set before monitoring starts, so the first status change already reaches
     * networkStatusDidChange.
     */
    init {
        webViewManager.delegate = this
        webViewManager.retryManager = RetryManager(3, 2000L, webViewManager, scope)
        networkMonitor.delegate = this
        networkMonitor.startMonitoring()
    }

    /**
     * Each call replaces the reference; web views and dialogs are built on whichever activity was
     * set last.
     */
    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun getDelegate(): CMPManagerDelegate = delegate

    /**
     * Answers true when consent must still be asked: none is stored, or the page asks for it.
     * Offline the page can't load, and a stored consent answers false at once.
     */
    fun checkIfConsentIsRequired(callback: (Any?) -> Any?) {
        // Example: nothing stored, or stored JSON that fails to decode, answers true without
        // loading anything.
        if (storedConsent() == null) {
            callback(true)
            return
        }
        if (!networkMonitor.isConnected()) {
            callback(false)
            return
        }
        // Only a failed load falls back to true; a successful one passes the page's Boolean on.
        loadConsentPage(UseCase.CHECK_CONSENT, false) { result -> callback(result.getOrDefault(true)) }
    }

    /** Shows the consent layer whatever is stored; the callback gets the outcome. */
    fun forceOpen(jumpToSettings: Boolean, callback: (Any?) -> Any?) {
        // It is built before the try so that both outcomes go through it, and it gets its outcome
        // as soon as loadConsentPage returns, since that load's completion is empty.
        val handler = ConsentLayerHandler(this, callback, 3)
        try {
            // The page reports what the user chose through the delegate methods below.
            loadConsentPage(UseCase.OPEN_CONSENT, jumpToSettings) { }
            handler.invoke(t9.l_2(true))
        } catch (e: Exception) {
            // An exception thrown while starting the load goes through e2.n_2.l to the same
            // handler and does not propagate.
            handler.invoke(t9.l_2(e2.n_2.l(e)))
        }
    }

    /** Asks the page, then shows the layer if it asks for consent, or reports the layer closed. */
    fun checkAndOpen(jumpToSettings: Boolean, callback: (Any?) -> Any?) {
        // The outcome reaches a ConsentLayerHandler of kind 0 either at once or when the page's
        // completion resumes the coroutine.
        scope.launch {
            val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { checkAndOpen_gIAlu_s(jumpToSettings, it) }
            ConsentLayerHandler(this@CMPManager, callback, 0).invoke(outcome)
        }
    }

    /** The suspending step of checkAndOpen; CheckAndOpenContinuation resumes it with the page's answer. */
    fun checkAndOpen_gIAlu_s(jumpToSettings: Boolean, completion: Continuation<Any?>): Any? {
        // A CheckAndOpenContinuation with the sign bit of resumeState set is this call being
        // resumed: the bit is cleared and the same object is reused. Anything else is wrapped in a
        // new one that starts at state 0.
        val continuation = if (completion is CheckAndOpenContinuation && completion.resumeState and Int.MIN_VALUE != 0) {
            completion.resumeState -= Int.MIN_VALUE
            completion
        } else {
            CheckAndOpenContinuation(this, completion)
        }
        // State 0 is the first entry. It moves to 1 before loading, so the resumed call takes the
        // return below and does not load again.
        if (continuation.resumeState == 0) {
            continuation.resumeState = 1
            val useCase = if (jumpToSettings) UseCase.OPEN_CONSENT else UseCase.CHECK_CONSENT
            // A failure becomes a value through e2.n_2.l, so the coroutine is resumed normally
            // even when the load fails.
            loadConsentPage(useCase, jumpToSettings) { result ->
                continuation.resumeWith(Result.success(result.fold({ it }, { e2.n_2.l(it) })))
            }
            // Tells suspendCoroutineUninterceptedOrReturn that the result will come later, through
            // resumeWith.
            return COROUTINE_SUSPENDED
        }
        // The page's answer: a Boolean, or a t9.k_2 for a failure.
        return continuation.result
    }

    /**
     * Both the activity and the web view from createWebView must exist; otherwise the delegate
     * gets an error and nothing is shown.
     */
    fun showConsentLayer() {
        val activity = activityRef.get()
        val webView = webViewManager.createWebView(activityRef)
        if (activity == null || webView == null) {
            delegate.didReceiveError("No activity to show the consent layer in")
            return
        }
        // Dismissing the old dialog first keeps two layers from stacking.
        dialog?.dismiss()
        dialog = ConsentLayerDialog(activity, uiConfig, WebViewContainer(webView), webViewManager).also { it.show() }
        // The manager makes a new web view unless the last one is still on screen: the page goes there.
        if (webView !== pageWebView) {
            pageWebView = webView
            // Before any load pageUrl is null, so the new web view stays blank.
            pageUrl?.let { webView.loadUrl(it) }
        }
    }

    /**
     * With nothing stored, or unreadable data, every part is empty: no choice, empty maps and
     * empty strings.
     */
    fun getUserStatus(): UserConsentStatus {
        val model = storedConsent()
        return UserConsentStatus(
            hasUserChoice = if (model?.userChoiceExists == true) UserChoiceStatus.CHOICE_EXISTS else UserChoiceStatus.CHOICE_DOESNT_EXIST,
            vendors = statuses(model?.vendorConsents),
            purposes = statuses(model?.purposeConsents),
            tcf = model?.consentstring ?: "",
            addtlConsent = model?.addtlConsent ?: "",
            regulation = model?.regulationKey ?: ""
        )
    }

    /** Each consent mode type by name, "granted" or "denied"; a type the consent lacks is denied. */
    fun getGoogleConsentModeStatus(): Map<String, String> {
        // A null model and a null consentmode both become an empty map, so every type then comes
        // out denied.
        val consentMode = storedConsent()?.consentmode ?: emptyMap()
        // Each entry of ConsentTypes is cast to ConsentType for the lookup, and keyed by its
        // constant name, such as AD_STORAGE. A status counts as granted when the switch map's
        // entry for its ordinal is 1.
        return ConsentTypes.entries.associate { type ->
            val status = consentMode[type as ConsentType]
            val granted = status != null &&
                ConsentModeStatusMapping.`$SwitchMap$net$consentmanager$cm_sdk_android_v3$ConsentModeStatus`[status.ordinal] == 1
            type.name to if (granted) "granted" else "denied"
        }
    }

    /** The stored consent's cmp string, which the page imports; empty when none is stored. */
    fun exportCMPInfo(): String = storedConsent()?.cmpString ?: ""

    /**
     * The dialog is dismissed and cleared before the delegate hears of the consent.
     * didCloseConsentLayer follows only if a layer was on screen, so a check that never showed one
     * reports the consent alone.
     */
    override fun didReceiveConsentMessage(consent: String, jsonObject: Map<String, Any>) {
        val wasShowing = dialog?.isShowing() == true
        dialog?.dismiss()
        dialog = null
        delegate.didReceiveConsent(consent, jsonObject)
        if (wasShowing) {
            delegate.didCloseConsentLayer()
        }
    }

    override fun didReceiveOpenMessage() {
        fa.t_2.p(scope, null, ShowConsentLayerAction(this, null), 1)
    }

    override fun didReceiveError(error: String) {
        delegate.didReceiveError(error)
    }

    override fun networkStatusDidChange(isConnected: Boolean) {
        // Back online: the page that failed to load is loaded again.
        if (isConnected && !webViewManager.isWebViewDestroyed()) {
            // The reload's result is only logged; no callback or delegate hears of it.
            val reload: (Any?) -> Any? = { loaded -> Log.d("CMPManager", "Reloaded after reconnecting: $loaded") }
            fa.t_2.p(scope, null, WebViewUrlLoader(webViewManager.createWebView(activityRef), reload, null), 1)
        }
    }

    /**
     * Records the web view and URL before loading, so that showConsentLayer can replay this load,
     * then hands the URL, use case and completion to the WebViewManager.
     */
    private fun loadConsentPage(useCase: UseCase, jumpToSettings: Boolean, completion: (Result<Boolean>) -> Unit) {
        val webView = webViewManager.createWebView(activityRef)
        pageWebView = webView
        pageUrl = consentUrl(useCase, jumpToSettings)
        webViewManager.loadConsentURL(pageUrl!!, useCase, completion)
        // With no activity, the WebViewManager still gets the load, and an IllegalStateException
        // also goes to a WebViewErrorReporter launched on the main scope.
        if (webView == null) {
            val error = IllegalStateException("No activity to load the consent page in")
            fa.t_2.p(scope, null, WebViewErrorReporter(webViewManager, error, null), 1)
        }
    }

    /**
     * cdid, l and appname are always sent and cmpscreen only for OPEN_CONSENT; QUERY_ENCODER
     * encodes each pair, and the pairs are joined with &.
     */
    private fun consentUrl(useCase: UseCase, jumpToSettings: Boolean): String {
        val parameters = mutableListOf(
            Pair("cdid", urlConfig.id),
            Pair("l", urlConfig.language),
            Pair("appname", urlConfig.appName)
        )
        // OPEN_CONSENT shows the layer, at the settings screen when asked.
        if (UseCaseMapping.`$SwitchMap$net$consentmanager$cm_sdk_android_v3$UseCase`[useCase.ordinal] == 3) {
            parameters.add(Pair("cmpscreen", if (jumpToSettings) "settings" else "1"))
        }
        val query = parameters.joinToString("&") { ConfigLambda.QUERY_ENCODER.invoke(it) as String }
        // The stored cmp string goes after #, in the fragment, which browsers keep out of the HTTP
        // request, so the page can read it but the server does not get it; with none stored, no
        // fragment is added.
        val imported = exportCMPInfo()
        return "https://${urlConfig.domain}/delivery/appcmp_v3.php?$query" +
            if (imported.isEmpty()) "" else "#cmpimport=$imported"
    }

    /**
     * A decoding failure is logged and read as null, so damaged data behaves as if no consent were
     * stored.
     */
    private fun storedConsent(): CMPConsentModel? {
        val stored = preferences.getConsentData() ?: return null
        return runCatching { json.decodeFromString(ConsentModelSerializer.INSTANCE, stored) as CMPConsentModel }
            .onFailure { Log.e("CMPManager", "Stored consent could not be read", it) }
            .getOrNull()
    }

    /**
     * A null map becomes an empty one; for example, {"1": true, "2": false} gives 1 GRANTED and 2
     * DENIED.
     */
    private fun statuses(consents: Map<String, Boolean>?): Map<String, ConsentStatus> =
        consents.orEmpty().mapValues { if (it.value) ConsentStatus.GRANTED else ConsentStatus.DENIED }
}
