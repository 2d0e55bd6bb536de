/*
 * Hosts a consent page in a WebView and turns what the page reports into callbacks and saved
 * preferences. Call createWebView first, because loadConsentURL only stores the URL, use case and
 * completion on the view that already exists. After each page finishes loading, injectJavaScript
 * defines window functions that post 'consent', 'open' or 'error' messages through the object
 * registered as AndroidSDK. handleConsentMessage and handleOpenMessage then finish the stored
 * completion. currentUseCase, completionHandler and retryManager are shared by these handlers and
 * decide which branch each one takes.
 */
package net.norrorel.cm_sdk_android_v3

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import app.consent.JsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import java.lang.ref.WeakReference

/**
 * Keeps one WebView and the state of one consent request at a time; a new loadConsentURL call
 * overwrites the previous use case and completion.
 */
@Keep
class WebViewManager(
    private val userPreferences: CMPUserPreferencesService,
    @JvmField val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val networkMonitor: NetworkMonitor
) {
    private var webView: WebView? = null
    private var currentUrl: String? = null
    /**
     * Decides the branch in handleFailure, handleOpenMessage and handleConsentMessage;
     * cancelOperations sets it back to null, and null takes the non-check branches.
     */
    @JvmField var currentUseCase: UseCase? = null
    /**
     * Meant to run once per request: executeCompletion and cancelOperations clear it after
     * invoking it.
     */
    @JvmField var completionHandler: ((Result<Boolean>) -> Unit)? = null
    /**
     * When this is null, canRetry counts as false, so handleFailure reports an error straight
     * away.
     */
    @JvmField var retryManager: RetryManager? = null
    var delegate: WebViewManagerDelegate? = null
    /**
     * Created on first use, by the first consent message that is parsed.
     */
    private val json: Json by lazy { Json { ignoreUnknownKeys = true } }

    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(activityRef: WeakReference<Activity>): WebView? {
        Log.d("CMPWebViewManager", "Creating WebView")

        val activity = activityRef.get() ?: run {
            Log.e("CMPWebViewManager", "Activity reference is null, cannot create WebView")
            return null
        }
        // A view that is detached from its window is replaced, and the old reference is dropped.
        // An attached view is returned unchanged, even when it was built for a different activity.
        if (webView == null || !webView!!.isAttachedToWindow) {
            webView = WebView(activity).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Add JavaScript Interface
                addJavascriptInterface(JsBridge(this@WebViewManager), "AndroidSDK")
                webViewClient = createWebViewClient()
            }
        }
        return webView
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Injection runs after every page finish, including reloads triggered by retries,
                // because the window functions do not survive navigation.
                injectJavaScript()
            }
        }
    }




    /**
     * If createWebView has not produced a view, webView is null and loadUrl is skipped, so the
     * completion stays stored but is not called.
     */
    fun loadConsentURL(
        url: String,
        useCase: UseCase,
        completion: (Result<Boolean>) -> Unit
    ) {
        try {
            Log.d("CMPWebViewManager", "Loading URL: $url")

            currentUrl = url
            currentUseCase = useCase
            completionHandler = completion

            // Success is not reported here; the completion runs later, when the page sends an open
            // or consent message.
            webView?.loadUrl(url)

        } catch (e: Exception) {
            Log.e("CMPWebViewManager", "Error loading consent URL", e)
            delegate?.didReceiveError("Failed to load URL: ${e.message}")
            completion(Result.failure(e))
        }
    }

    fun handleFailure(exception: Exception) {
        coroutineScope.launch(Dispatchers.Main) {
            // Check use cases report the error and stop, without retrying and without calling the
            // completion.
            if (currentUseCase == UseCase.CHECK_CONSENT || currentUseCase == UseCase.PERFORM_DRY_CHECK_CONSENT) {
                delegate?.didReceiveError("Failure : ${exception.message}")
                return@launch
            } else {
                val success = retryManager?.canRetry() ?: false

                if (success) {
                    retryManager?.retry { webView?.reload() }
                } else {
                    // No more retries - network is likely unrecoverable
                    delegate?.didReceiveError("Network unavailable. Please try again later.")
                    // Running out of retries is reported as a success with false, not as a
                    // failure, and the handler is not cleared here.
                    completionHandler?.invoke(Result.success(false))
                    retryManager?.reset()
                }
            }
        }

    }

    /**
     * completion(true) only means that a reload was started, not that the page loaded.
     */
    fun performRetry(completion: (Boolean) -> Unit) {
        try {
            // The coroutine works on the WebView present when the retry was requested
            val webView = webView
            coroutineScope.launch(Dispatchers.Main) {
                if (webView != null) {
                    webView.reload()
                    completion(true)
                } else {
                    completion(false)
                }
            }
        } catch (e: Exception) {
            Log.e("CMPWebViewManager", "Retry failed", e)
            completion(false)
        }
    }

    fun handleOpenMessage() {
        runCatching {
            Log.d("CMPWebViewManager", "Received open message")
            // For the check use cases, a request to show the layer answers the check with true.
            // For other use cases the completion gets false and the delegate is told to open the
            // layer.
            if (currentUseCase == UseCase.CHECK_CONSENT || currentUseCase == UseCase.PERFORM_DRY_CHECK_CONSENT) {
                executeCompletion(true)
                return@runCatching
            } else {
                executeCompletion(false)
                delegate?.didReceiveOpenMessage()
            }

        }.onFailure { error ->
            Log.e("WebViewManager", "Consent message processing failed", error)
            delegate?.didReceiveError("Consent processing error: ${error.message}")
        }
    }

    /**
     * Only a Boolean true gives true; for example, the String "true" or null gives false. The call
     * and the clearing run later on the main thread, so if two calls come in quickly, the second
     * finds the handler already null.
     */
    fun executeCompletion(result: Any?) {
        coroutineScope.launch(Dispatchers.Main) {
            completionHandler?.invoke(Result.success(result == true))
            completionHandler = null
        }
    }

    fun handleConsentMessage(consentData: String) {
        runCatching {
            Log.d("CMPWebViewManager", "Received consent message")

            // Malformed text, or JSON that is not an object, throws here; onFailure then reports
            // it to the delegate.
            val parsedData = json.parseToJsonElement(consentData)
            val jsonObject = parsedData.jsonObject

            // The string's content, without its JSON quotes, is the consent string.
            val consentString = jsonObject["cmpString"]?.jsonPrimitive?.content
                ?: throw IllegalArgumentException("Invalid consent format")

            // A dry check completes with false and saves nothing.
            if (currentUseCase == UseCase.PERFORM_DRY_CHECK_CONSENT) {
                executeCompletion(false)
                return@runCatching
            }

            handleConsentReceived(consentString, jsonObject)
        }.onFailure { error ->
            Log.e("WebViewManager", "Consent message processing failed", error)
            delegate?.didReceiveError("Consent processing error: ${error.message}")
        }
    }

    private fun handleConsentReceived(
        consentString: String,
        jsonObject: JsonObject
    ) {
        try {
            // The re-encoded object still holds cmpString, because the injected script copied the
            // consent string into it.
            val jsonString = json.encodeToString(JsonObject.serializer(), jsonObject)
            userPreferences.saveConsentData(jsonString, consentString)
            delegate?.didReceiveConsentMessage(consentString, jsonObject.toMap())
            executeCompletion(false)
        } catch (e: Exception) {
            delegate?.didReceiveError("Error handling consent: ${e.message}")
        }
    }

    fun cancelOperations() {
        try {
            webView?.stopLoading()
            // Cancelling reports a failure, unlike the other paths, which all report success with
            // true or false.
            completionHandler?.invoke(Result.failure(Exception("Operation cancelled")))
            completionHandler = null
            currentUseCase = null
            retryManager?.reset()
        } catch (e: Exception) {
            Log.e("CMPWebViewManager", "Error cancelling operations", e)
        }
    }

    fun injectJavaScript() {
        Log.d("CMPWebViewManager", "Injecting JavaScript")

        // cmpToSDK_sendStatus writes its consent argument into jsonObject.cmpString, which is the
        // key handleConsentMessage requires.
        val js = """
            (function() {
                window.cmpToSDK_sendStatus = function(consent, jsonObject) {
                    jsonObject.cmpString = consent;
                    AndroidSDK.postMessage('consent', JSON.stringify(jsonObject));
                };
                window.cmpToSDK_showConsentLayer = function() {
                    AndroidSDK.postMessage('open', 'true');
                };
                window.onerror = function(message, source, lineno, colno, error) {
                    AndroidSDK.postMessage('error', JSON.stringify({
                        message: message,
                        source: source,
                        lineno: lineno,
                        colno: colno,
                        error: error ? error.toString() : null
                    }));
                };
            })();
        """

        webView?.evaluateJavascript(js) {
            Log.d("CMPWebViewManager", "JavaScript injection result: $it")
            // The script's function returns undefined, and evaluateJavascript reports that as the
            // string "null". Any other result starts a retry that injects the script again.
            if (it == "null") {
                // Success case
                Log.d("CMPWebViewManager", "JavaScript injected successfully.")
                retryManager?.reset()
            } else {
                // Failure case
                Log.d("CMPWebViewManager", "Error injecting JavaScript: $it")
                retryManager?.retry { injectJavaScript() }
            }
        }

    }

    private fun convertJsonObjectToMap(jsonObject: JsonObject): Map<String, Any> =
        buildMap {
            jsonObject.forEach { (key, value) ->
                put(key, convertElement(value) ?: JsonNull) // Handle potential null conversion
            }
        }

    private fun convertElement(element: JsonElement): Any? = when (element) {
        is JsonPrimitive -> convertPrimitive(element)
        is JsonObject -> convertJsonObjectToMap(element)
        is JsonArray -> element.map { convertElement(it) }
        JsonNull -> null
    }

    /**
     * The order of checks picks the narrowest type. Unquoted 42 becomes an Int, 3000000000 a Long,
     * 1.5 a Double and true a Boolean; anything quoted stays a String.
     */
    private fun convertPrimitive(primitive: JsonPrimitive): Any? {
        val content = primitive.content
        return when {
            primitive.isString -> content
            primitive.intOrNull != null -> primitive.int
            primitive.longOrNull != null -> primitive.long
            content.toDoubleOrNull() != null -> content.toDouble()
            primitive.booleanOrNull != null -> primitive.boolean
            else -> content
        }
    }

    // Converts a JSON object into plain values for the delegate
    private fun JsonObject.toMap(): Map<String, Any> =
        entries.associateBy({ it.key }, { it.value.toAny() })

    /**
     * Unlike convertPrimitive, this has no Long step, so 3000000000 fails intOrNull, then
     * booleanOrNull, and becomes the Double 3.0E9.
     */
    private fun JsonElement.toAny(): Any = when (this) {
        is JsonPrimitive -> when {
            isString -> content
            intOrNull != null -> int
            booleanOrNull != null -> boolean
            content.toDoubleOrNull() != null -> content.toDouble()
            else -> content
        }

        is JsonArray -> map { it.toAny() }
        is JsonObject -> toMap()
        JsonNull -> ""
    }


    /**
     * No method in this class sets webView back to null, so this is true only until createWebView
     * first builds a view.
     */
    fun isWebViewDestroyed(): Boolean {
        return webView == null
    }
}
