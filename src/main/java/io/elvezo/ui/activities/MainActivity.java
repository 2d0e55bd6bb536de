/*
 * Shows the site in a WebView and drives it from consent, login state and incoming intents.
 * onCreate binds views and asks the consent manager whether consent is needed, but never loads a
 * page itself. initWebView is reached from the consent callbacks once a user choice exists, and
 * from onNewIntent. initWebView picks the start URL from login state and intent extras, applies
 * WebView settings and a client, and registers network and screen callbacks. For a stored user id
 * it also turns on messaging auto-init and requests a token. Shared fields such as currentUrl,
 * isInitialized, popupWebView and fileChooserCallback carry state between these callbacks and the
 * lifecycle methods.
 */
package io.elvezo.ui.activities;

import files.FileChooser;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import appcompat.AppCompatActivity;
import appcompat.MessagingRunnable;

import io.elvezo.R;
import io.elvezo.util.MyWebView;

import java.util.HashMap;
import java.util.Map;

import viewcompat.ViewCompat;

import apps.MessagingContext;

import tokens.TokenManager;

import net.norrorel.cm_sdk_android_v3.CMPManagerDelegate;
import net.norrorel.cm_sdk_android_v3.UserChoiceStatus;

import contracts.MainContract;
import app.ui.handlers.FcmTokenListener;
import app.ui.handlers.MainActivityCallback;
import app.ui.handlers.MainActivityStateTask;
import app.ui.handlers.MainWebChromeClient;
import app.ui.handlers.MainWebViewClient;
import app.ui.handlers.ConsentRequiredConsumer;
import app.ui.handlers.ConsentRunnable;
import app.ui.handlers.NetworkStateCallback;

import webclients.ErrorWebViewClient;

import labels.FileChooserLabels;

import clients.RegisterWebViewClient;
import views.ViewClickListener;

import util.Checks;
import util.InsetsListener;

import v4.RefreshAction;

import tasks.CompletionTask;
import tasks.IntentUrlTask;
import tasks.MainExecutors;
import tasks.TaskCompletionSource;
import tasks.TaskListener;

import consent.ConsentManagerHolder;

import logging.AppLogger;

import results.PermissionContract;

import net.norrorel.cm_sdk_android_v3.ConsentStatus;
import net.norrorel.cm_sdk_android_v3.ConsentType;

import events.PendingToken;

import registry.TokenRegistry;

import prefs.PrefsManager;

import callbacks.ConsentCallbackWrapper;

import helpers.CoroutineUtils;

import content.ContextCompat;
import app.ui.handlers.DelayedStep;
import app.ui.ScreenCallbackRegistry;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.MeasurementClientStep;

public class MainActivity extends AppCompatActivity implements MainContract, CMPManagerDelegate {
  /**
   * Set once in the static block and used to choose the file-picking path. From Android 11 up,
   * onCreate creates a FileChooser. Below it, picked files arrive through onActivityResult.
   */
  public static final boolean isBelowAndroid11;
  public MyWebView webView;
  public View rootView;
  public View progressContainer;
  public View noConnectionView;
  public View loginButton;
  public View loginContainer;
  public WebView popupWebView;
  public FrameLayout popupContainer;
  public SwipeRefreshLayout swipeRefreshLayout;
  public SwipeRefreshLayout noConnectionRefreshLayout;
  public FileChooser fileChooser;
  /**
   * Pending WebView file request. It is answered exactly once and then nulled: onActivityResult
   * passes the picked URI, and onResume passes an empty array for a request still open.
   */
  public ValueCallback fileChooserCallback;
  /**
   * URL most recently chosen by initWebView or handleViewIntent. It is reset to the empty string
   * for a logged-in user before the extras are checked.
   */
  public String currentUrl = "";
  public boolean hasPendingLoad = false;
  /**
   * Null until something assigns it. didCloseConsentLayer, didReceiveConsent, onCreate and loadUrl
   * all dereference cmpManager through it, so it must be set before any of them runs.
   */
  public ConsentManagerHolder consentHolder = null;
  public boolean consentChecked = false;
  /**
   * Built once per activity. configureWebView installs this same instance for every logged-out
   * configuration, so any state it holds survives repeated calls.
   */
  public final ErrorWebViewClient unclickableWebViewClient =
      new ErrorWebViewClient(new MainActivityStateTask(this, 0), new MainActivityStateTask(this, 1));
  /**
   * Becomes true only at the end of the first initWebView. Repeated calls from consent callbacks
   * and onNewIntent therefore register the network callback once.
   */
  public boolean isInitialized = false;
  /**
   * One listener instance serves both the main swipe layout and the offline overlay's swipe
   * layout.
   */
  public final RefreshAction refreshListener = new RefreshAction(22, this);
  /**
   * The same instance must be passed to register in initWebView and to unregister in onDestroy; a
   * different object would not be found.
   */
  public final NetworkStateCallback networkCallback = new NetworkStateCallback(this);
  /**
   * Created while the activity is constructed. It is launched only for the notification permission
   * request in initWebView.
   */
  public final ActivityResultLauncher<String> permissionLauncher =
      m(new InsetsListener(2),
          new PermissionContract());
  
  /**
   * Used for the logged-out state. It wipes web storage, cache, form data, history, SSL choices
   * and cookies, then applies settings with script-opened windows and multiple windows turned off,
   * and installs RegisterWebViewClient. When reached through initWebView, configureWebView runs
   * afterwards and replaces both the client and the window settings.
   */
  public final void resetWebView() {
    AppLogger.forTag("MainActivity").warn("loadWebViewDisabledSettings");
    WebStorage.getInstance().deleteAllData();
    webView.clearCache(true);
    webView.clearFormData();
    webView.clearHistory();
    webView.clearSslPreferences();
    // From API 22 cookies are removed with removeAllCookies and then flush is called to persist
    // the removal. Older releases clear cookies between startSync and stopSync of
    // CookieSyncManager, then sync.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
    } else {
      CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
      cookieSyncMngr.startSync();
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookie();
      cookieManager.removeSessionCookie();
      cookieSyncMngr.stopSync();
      cookieSyncMngr.sync();
    }
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.setScrollbarFadingEnabled(false);
    WebSettings s = webView.getSettings();
    webView.getSettings().setJavaScriptEnabled(true);
    s.setJavaScriptEnabled(true);
    s.setSupportZoom(false);
    s.setAllowFileAccess(true);
    s.setAllowContentAccess(true);
    s.setDomStorageEnabled(true);
    CookieManager.getInstance().setAcceptCookie(true);
    s.setJavaScriptCanOpenWindowsAutomatically(false);
    s.setSupportMultipleWindows(false);
    s.setLoadWithOverviewMode(true);
    s.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    s.setUseWideViewPort(true);
    // A fixed mobile browser user agent replaces the WebView default. configureWebView sets the
    // identical string.
    String ua = "Android Mozilla/5.0 (Linux; Android 13; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/117.0.0.0 Mobile Safari/537.36"
        ;
    s.setUserAgentString(ua);
    RegisterWebViewClient client = new RegisterWebViewClient(1, this);
    webView.setWebViewClient(client);
    // Below API 26 the client is also kept as a tag on the view
    if (Build.VERSION.SDK_INT < 26) {
      webView.setTag(webView.getId(), client);
    }
  }
  
  /**
   * Shared settings for both login states, with script-opened and multiple windows allowed, and
   * always a MainWebChromeClient. The WebViewClient depends on isLoggedIn at the moment of the
   * call. It runs from updateLoginVisibility, initWebView and onUserLoggedIn, so one init can
   * apply it several times, each time replacing both clients.
   */
  public final void configureWebView() {
    AppLogger.forTag("MainActivity").debug("loadWebViewSettings START isLoggedIn: "+isLoggedIn());
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.setScrollbarFadingEnabled(false);
    webView.getSettings().setJavaScriptEnabled(true);
    WebSettings s = webView.getSettings();
    s.setJavaScriptEnabled(true);
    s.setSupportZoom(false);
    s.setAllowFileAccess(true);
    s.setAllowContentAccess(true);
    CookieManager.getInstance().setAcceptCookie(true);
    s.setJavaScriptCanOpenWindowsAutomatically(true);
    s.setSupportMultipleWindows(true);
    s.setLoadWithOverviewMode(true);
    s.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    s.setUseWideViewPort(true);
    String ua = "Android Mozilla/5.0 (Linux; Android 13; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/117.0.0.0 Mobile Safari/537.36"
        ;
    s.setUserAgentString(ua);
    s.supportZoom();
    webView.setWebChromeClient((android.webkit.WebChromeClient)new MainWebChromeClient(1, 
          this));
    // A logged-in user gets a new MainWebViewClient on every call. A logged-out user gets the
    // shared unclickableWebViewClient.
    if (isLoggedIn()) {
      AppLogger.forTag("MainActivity").info("SetWebViewClient: ClickableWebViewClient");
      MainWebViewClient client = new MainWebViewClient(this);
      webView.setWebViewClient(client);
      if (Build.VERSION.SDK_INT < 26) {
        webView.setTag(webView.getId(), client);
      }
    } else {
      AppLogger.forTag("MainActivity").warn("SetWebViewClient: unClickableWebViewClient");
      webView.setWebViewClient(unclickableWebViewClient);
      if (Build.VERSION.SDK_INT < 26) {
        webView.setTag(webView.getId(), unclickableWebViewClient);
      }
    } 
  }
  
  public final void closePopupAndReload() {
    // Visibility 8 is GONE. Nulling the field makes the next back press fall through to the main
    // WebView instead of trying to close a popup again.
    if (popupWebView != null) {
      popupWebView.setVisibility(8);
      popupContainer.removeView((View)popupWebView);
      popupWebView = null;
    } 
    // The base URL has no locale segment, so it never equals the localized start page, and loadUrl
    // adds no consent fragment here.
    loadUrl(webView, "https://www.courtapp.example/");
    webView.reload();
  }
  
  /**
   * The argument is the connectivity state, and false shows the overlay. Progress is hidden only
   * when going offline while the overlay was GONE. Example: connected=false with the overlay GONE
   * calls hideProgress, shows the overlay (0 is VISIBLE), disables the main swipe and arms the
   * overlay swipe. The main swipe is disabled in both cases; hideProgress re-enables it.
   */
  public final void setNoConnectionVisible(boolean connected) {
    if (noConnectionView.getVisibility() == 8 && !connected)
      hideProgress(); 
    noConnectionView.setVisibility(connected ? 8 : 0);
    swipeRefreshLayout.setEnabled(false);
    if (!connected) {
      noConnectionRefreshLayout.setEnabled(true);
      noConnectionRefreshLayout.setOnRefreshListener(refreshListener);
    } else {
      noConnectionRefreshLayout.setEnabled(false);
      noConnectionRefreshLayout.setOnRefreshListener(null);
    } 
  }
  
  @Override
  public final void didShowConsentLayer() {
    Log.d("MainActivity", "didShowConsentLayer Main");
  }
  
  @Override
  public final void didCloseConsentLayer() {
    // The page is loaded only when a user choice exists. Closing the layer without a choice leaves
    // the WebView as it was.
    boolean hasActionGiven = (consentHolder.cmpManager.getUserStatus().getHasUserChoice() == UserChoiceStatus.CHOICE_EXISTS);
    Log.d("MainActivity", "didCloseConsentLayer hasUserChoice: " + hasActionGiven);
    if (hasActionGiven)
      initWebView(); 
  }
  
  @Override
  public final void didReceiveConsent(String s, Map data) {
    Log.d("MainActivity", "didReceiveConsent s: " + s);
    Map<ConsentType, ConsentStatus> statusMap = new HashMap<>();
    for (Map.Entry<String, String> entry : consentHolder.cmpManager
      .getGoogleConsentModeStatus().entrySet()) {
      ConsentType consentType;
      Object keyObj = entry.getKey();
      if (keyObj.toString().equalsIgnoreCase("ANALYTICS_STORAGE")) {
        consentType = ConsentType.ANALYTICS_STORAGE;
      } else if (keyObj.toString().equalsIgnoreCase("AD_STORAGE")) {
        consentType = ConsentType.AD_STORAGE;
      } else if (keyObj.toString().equalsIgnoreCase("AD_USER_DATA")) {
        consentType = ConsentType.AD_USER_DATA;
      } else if (keyObj.toString().equalsIgnoreCase("AD_PERSONALIZATION")) {
        consentType = ConsentType.AD_PERSONALIZATION;
      } else {
        throw new IllegalArgumentException("Invalid ConsentType");
      } 
      ConsentStatus consentStatus;
      Object valueObj = entry.getValue();
      if (valueObj.toString().equalsIgnoreCase("GRANTED")) {
        consentStatus = ConsentStatus.GRANTED;
      } else if (valueObj.toString().equalsIgnoreCase("DENIED")) {
        consentStatus = ConsentStatus.DENIED;
      } else {
        throw new IllegalArgumentException("Invalid ConsentStatus");
      } 
      statusMap.put(consentType, consentStatus);
    } 
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
    Bundle bundle = new Bundle();
    // Each of the four types is written only when present. Ordinal 0 writes "granted" and ordinal
    // 1 writes "denied", and any other ordinal adds nothing. Absent types leave their key out of
    // the bundle.
    ConsentStatus adStorageConsentStatus = statusMap.get(ConsentType.AD_STORAGE);
    if (adStorageConsentStatus != null) {
      switch (adStorageConsentStatus.ordinal()) {
        case 0:
          bundle.putString("ad_storage", "granted");
          break;
        case 1:
          bundle.putString("ad_storage", "denied");
          break;
      } 
    }
    ConsentStatus analyticsStorageConsentStatus = statusMap.get(ConsentType.ANALYTICS_STORAGE);
    if (analyticsStorageConsentStatus != null) {
      switch (analyticsStorageConsentStatus.ordinal()) {
        case 0:
          bundle.putString("analytics_storage", "granted");
          break;
        case 1:
          bundle.putString("analytics_storage", "denied");
          break;
      } 
    }
    ConsentStatus adUserDataConsentStatus = statusMap.get(ConsentType.AD_USER_DATA);
    if (adUserDataConsentStatus != null) {
      switch (adUserDataConsentStatus.ordinal()) {
        case 0:
          bundle.putString("ad_user_data", "granted");
          break;
        case 1:
          bundle.putString("ad_user_data", "denied");
          break;
      } 
    }
    ConsentStatus adPersonalizationConsentStatus = statusMap.get(ConsentType.AD_PERSONALIZATION);
    if (adPersonalizationConsentStatus != null) {
      switch (adPersonalizationConsentStatus.ordinal()) {
        case 0:
          bundle.putString("ad_personalization", "granted");
          break;
        case 1:
          bundle.putString("ad_personalization", "denied");
          break;
      } 
    }
    // Passes the consent bundle to the analytics client
    MeasurementClient analyticsClient = firebaseAnalytics.a;
    analyticsClient.b(new MeasurementClientStep(analyticsClient, bundle, 1));
    // This uses the same gate as didCloseConsentLayer. When both callbacks fire, initWebView runs
    // twice, and isInitialized keeps the network callback from being registered twice.
    boolean hasActionGiven = (consentHolder.cmpManager.getUserStatus().getHasUserChoice() == UserChoiceStatus.CHOICE_EXISTS);
    if (hasActionGiven) {
      initWebView();
    }
  }
  
  @Override
  public final void didReceiveError(String s) {
    Log.e("MainActivity", "didReceiveError s: " + s);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // runOnUiThread runs the runnable immediately when already on the main thread, so it completes
    // before setContentView. consentHolder is dereferenced a few lines below and must be non-null
    // by then.
    runOnUiThread(new ConsentRunnable(this, 0));
    setContentView(R.layout.activity_main);
    if (!isBelowAndroid11) {
      fileChooser = new FileChooser(this);
      fileChooser.listener = this;
    } 
    bindViews();
    // The registry must be initialized by the application first; otherwise onCreate throws here.
    // initWebView repeats the same check.
    if (ScreenCallbackRegistry.instance == null) {
      throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
    }
    ScreenCallbackRegistry.instance.add(new MainActivityCallback(this, 1));
    ConsentManagerHolder consentManager = consentHolder;
    ConsentRequiredConsumer consentRequiredConsumer = new ConsentRequiredConsumer(this);
    consentManager.cmpManager.checkIfConsentIsRequired(new ConsentCallbackWrapper(0, 
          consentRequiredConsumer));
    Window window = getWindow();
    // The insets listener is installed only on API 35 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      View rootView = window.getDecorView().findViewById(16908290);
      InsetsListener listener = new InsetsListener(7);
      ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);
    } 
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    // On API 23 and up, every time the activity becomes visible it cancels all notifications this
    // app has posted.
    NotificationManager notificationManager = (NotificationManager)this.getSystemService("notification");
    if (Build.VERSION.SDK_INT >= 23 && notificationManager != null)
      notificationManager.cancelAll(); 
  }
  
  /**
   * A user is treated as logged in whenever PrefsManager.getUserId returns anything other than -1.
   */
  public static boolean isLoggedIn() {
    return (PrefsManager.getUserId() != -1);
  }
  
  /** Whether a page that an intent names is one of the site's own, which the web view may load. */
  public static boolean isSitePage(String url) {
    // A null argument, as getStringExtra returns for a missing extra, gives false. The match is a
    // plain prefix test on the string.
    return url != null && url.startsWith("https://www.courtapp.example/");
  }
  
  /**
   * Switches between two states. Logged in hides the login container and calls configureWebView;
   * logged out shows the container and calls resetWebView.
   */
  public final void updateLoginVisibility() {
    if (isLoggedIn()) {
      AppLogger.forTag("MainActivity").debug("cc hideContainerLogin");
      loginContainer.setVisibility(8);
      configureWebView();
      AppLogger.forTag("MainActivity").debug("cth check vis hide container ");
    } else {
      AppLogger.forTag("MainActivity").debug("cc showContainerLogin");
      loginContainer.setVisibility(0);
      resetWebView();
      AppLogger.forTag("MainActivity").debug("cth check vis show container ");
    } 
  }
  
  public final void loadUrl(WebView view, String url) {
    // Only an exact match with the localized start page gets the fragment. Example: if getLocale
    // returns "de", only ".../de/" is rewritten to ".../de/#cmpimport=" followed by the exported
    // info; deeper pages load unchanged.
    String localeUrl = String.format("https://www.courtapp.example/%s/", new Object[] { Checks.getLocale() });
    String cmpInfo = consentHolder.cmpManager.exportCMPInfo();
    // The start page receives the consent state in the URL fragment
    if (localeUrl.equals(url))
      url = url + "#cmpimport=" + cmpInfo; 
    AppLogger.defaultLogger.log(FileChooserLabels.format("customLoadUrl: ", url), new Object[0]);
    view.loadUrl(url);
  }
  
  /**
   * Called from onCreate and again on every initWebView. The offline layout must itself be a
   * SwipeRefreshLayout, or the cast throws ClassCastException.
   */
  public final void bindViews() {
    rootView = findViewById(android.R.id.content);
    swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
    webView = findViewById(R.id.webview);
    progressContainer = findViewById(R.id.progress_container);
    noConnectionView = findViewById(R.id.layout_no_connection);
    noConnectionRefreshLayout = (SwipeRefreshLayout) noConnectionView;
    popupContainer = findViewById(R.id.container_popup);
    loginButton = findViewById(R.id.button_login);
    findViewById(R.id.container_sign);
    loginContainer = findViewById(R.id.container_login);
  }
  
  /**
   * Handles VIEW intents that carry data. A logged-in user opening a site page gets that page.
   * Anything else, including a logged-out user following a site link, gets the localized start
   * page. The method only sets currentUrl; the DelayedStep posted 200 ms later does the rest.
   */
  public final void handleViewIntent(Intent intent) {
    String action = intent.getAction();
    Uri data = intent.getData();
    if ("android.intent.action.VIEW".equals(action) && data != null) {
      currentUrl = isLoggedIn() && isSitePage(data.toString()) ? data
        .toString() : String.format("https://www.courtapp.example/%s/", new Object[] { Checks.getLocale() });
      webView.postDelayed(new DelayedStep(21, this), 200L);
    } 
  }
  
  public final void handleUrlExtra(Intent intent) {
    // The task is posted only when the WebView is bound and the intent has a "url" extra. It runs
    // 200 ms later on the view's handler.
    if (webView != null && intent != null && intent.getExtras() != null && intent
      .hasExtra("url"))
      webView.postDelayed(new IntentUrlTask(this, 7, intent), 200L);
  }
  
  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent must come first, because initWebView reads the extras through getIntent.
    // initWebView already runs handleUrlExtra and handleViewIntent on this same intent, so the
    // calls below post their tasks a second time.
    setIntent(intent);
    initWebView();
    if (getIntent() != null && getIntent().getExtras() != null)
      handleUrlExtra(intent); 
    String action = intent.getAction();
    if (action != null)
      handleViewIntent(intent); 
  }
  
  public final void onUserLoggedIn(int userId) {
    // Runs both from the login flow and from every initWebView with a stored id. It persists the
    // id, hides the login container and reconfigures the WebView, which now gets
    // MainWebViewClient, then enables messaging auto-init and requests the token.
    AppLogger.forTag("MainActivity").debug("cc handleLoggedIn %s", Integer.valueOf(userId));
    SharedPreferences.Editor userEditor = PrefsManager.prefs.edit();
    userEditor.putInt("PREF_USER_ID", userId);
    userEditor.apply();
    AppLogger.forTag("MainActivity").debug("cc hideContainerLogin");
    loginContainer.setVisibility(8);
    configureWebView();
    // Turns on FCM auto-init and stores the flag
    TokenManager autoInit = FirebaseMessaging.getInstance().e;
    // The block runs under the auto-init object's lock. Any pending token registration is
    // unregistered and cleared before the stored flag is written and autoInitEnabled is set.
    synchronized (autoInit) {
      autoInit.initialize();
      Object pendingToken = autoInit.pendingToken;
      if (pendingToken != null) {
        ((TokenRegistry) autoInit.tokenListener).unregister((PendingToken) pendingToken);
        autoInit.pendingToken = null;
      }
      MessagingContext context = ((FirebaseMessaging) autoInit.messaging).a;
      context.checkNotDeleted();
      SharedPreferences.Editor editor = context.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
      editor.putBoolean("auto_init", true);
      editor.apply();
      ((FirebaseMessaging) autoInit.messaging).g();
      autoInit.autoInitEnabled = Boolean.TRUE;
    } 
    // Requests the FCM token and hands the result to FcmTokenListener on the main thread
    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
    TaskCompletionSource tokenSource = new TaskCompletionSource();
    // The token fetch runs on the messaging executor and completes tokenSource when done.
    messaging.f.execute(new MessagingRunnable(messaging, 29, tokenSource));
    CompletionTask tokenTask = tokenSource.a;
    FcmTokenListener tokenListener = new FcmTokenListener(this, userId);
    TaskListener completionListener = new TaskListener(MainExecutors.mainThread, tokenListener);
    // The listener is added only after the fetch was submitted. flushIfComplete is called right
    // after adding, so a task that has already finished still reaches FcmTokenListener on the main
    // thread.
    tokenTask.listeners.add(completionListener);
    tokenTask.flushIfComplete();
  }
  
  /**
   * This re-enables the main swipe layout, which setNoConnectionVisible always disables.
   */
  public final void hideProgress() {
    AppLogger.forTag("MainActivity").log("hideProgress");
    progressContainer.setVisibility(8);
    swipeRefreshLayout.setEnabled(true);
  }
  
  /**
   * Can run many times: from both consent callbacks and from every new intent. It rebinds views
   * and applies the login state before choosing a URL. After loading, it configures the WebView,
   * connectivity, refresh, permission, callbacks and intent handling.
   */
  public final void initWebView() {
    bindViews();
    updateLoginVisibility();
    AppLogger.forTag("MainActivity").debug("init WebView call isUserLoggedIn: %s",
        Boolean.valueOf(isLoggedIn()));
    // A logged-out user always gets the localized start page, whatever extras the intent carries.
    if (!isLoggedIn()) {
      AppLogger.defaultLogger.log("loadExtraUrl for non-logged in!", new Object[0]);
      currentUrl = String.format("https://www.courtapp.example/%s/", new Object[] { Checks.getLocale() });
      loadUrl(webView, currentUrl);
    } else {
      currentUrl = "";
      // Extras are checked in a fixed priority: sign-in, register, message, a redirect to a site
      // page, then the start page. Example: an intent with both EXTRA_SIGN_IN and EXTRA_MESSAGE
      // opens the login page. The register branch clears all cookies first.
      if (getIntent().hasExtra("EXTRA_SIGN_IN")) {
        currentUrl = "https://www.courtapp.example/user/login";
        AppLogger.forTag("MainActivity").debug("init WebView sign in %s", new Object[] { "https://www.courtapp.example/user/login" });
      } else if (getIntent().hasExtra("EXTRA_REGISTER")) {
        CookieManager.getInstance().removeAllCookies(null);
        AppLogger.forTag("MainActivity").debug("init WebView register %s", new Object[] { "https://www.courtapp.example/user/signup" });
        currentUrl = "https://www.courtapp.example/user/signup";
      } else if (getIntent().hasExtra("EXTRA_MESSAGE")) {
        AppLogger.forTag("MainActivity").debug("init WebView message %s", new Object[] { "https://www.courtapp.example/chat/index" });
        currentUrl = "https://www.courtapp.example/chat/index";
      } else if (isSitePage(getIntent().getStringExtra("EXTRA_URL_REDIRECT"))) {
        AppLogger.forTag("MainActivity").debug("init WebView message %s", new Object[] { getIntent().getStringExtra("EXTRA_URL_REDIRECT") });
        currentUrl = getIntent().getStringExtra("EXTRA_URL_REDIRECT");
      } else {
        AppLogger.forTag("MainActivity").debug("init WebView message %s", new Object[] { "https://www.courtapp.example/" });
        currentUrl = String.format("https://www.courtapp.example/%s/", new Object[] { Checks.getLocale() });
      } 
      loadUrl(webView, currentUrl);
    } 
    // This runs after the load and after updateLoginVisibility. For a logged-out user it replaces
    // the client and window settings that resetWebView just applied.
    configureWebView();
    setNoConnectionVisible(CoroutineUtils.isNetworkAvailable(this));
    loginButton.setOnClickListener((View.OnClickListener)new ViewClickListener(6, this));
    // The callback is registered only on the first init on API 24 and up. isInitialized is set at
    // the very end of this method.
    if (Build.VERSION.SDK_INT >= 24 && !isInitialized) {
      ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService("connectivity");
      NetworkRequest networkRequest = (new NetworkRequest.Builder()).addCapability(12).addTransportType(1).addTransportType(0).build();
      connectivityManager.registerNetworkCallback(networkRequest, this.networkCallback);
    } 
    swipeRefreshLayout.setOnRefreshListener(refreshListener);
    // On API 33 and up, the permission is requested only when it is not granted (nonzero result)
    // and notifications are also disabled.
    if (Build.VERSION.SDK_INT >= 33 && 
      ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 
      0 && !NotificationManagerCompat.areNotificationsEnabled(this))
      permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    if (ScreenCallbackRegistry.instance == null) {
      throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
    }
    // Every call of initWebView adds another MainActivityCallback to the registry.
    ScreenCallbackRegistry.instance.add(new MainActivityCallback(this, 0));
    if (getIntent() != null && getIntent().getExtras() != null)
      handleUrlExtra(getIntent()); 
    // With a stored id, each init repeats the login work: it enables auto-init again and requests
    // a new token.
    int userId = PrefsManager.getUserId();
    if (userId != -1)
      onUserLoggedIn(userId); 
    // This runs last. For a VIEW intent it overwrites the currentUrl chosen above and posts a
    // delayed step.
    handleViewIntent(getIntent());
    isInitialized = true;
  }
  
  @Override
  public final void onPause() {
    super.onPause();
    AppLogger.forTag("MainActivity").info("onPause");
    // Flushing on pause writes in-memory cookies to persistent storage before the process may be
    // killed.
    CookieManager.getInstance().flush();
  }
  
  @Override
  public final void onBackPressed() {
    boolean connected = CoroutineUtils.isNetworkAvailable(this);
    setNoConnectionVisible(connected);
    if (!connected)
      return; 
    if (popupWebView != null) {
      closePopupAndReload();
      return;
    } 
    if (webView != null && webView.canGoBack() && isLoggedIn()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    } 
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    // Without a pending file request, onResume does nothing more: connectivity is not rechecked
    // and the page is not reloaded.
    if (fileChooserCallback == null)
      return; 
    // An open request at this point is answered with an empty array. This ends the WebView's file
    // request, then connectivity is refreshed and the page reloads if online.
    fileChooserCallback.onReceiveValue(new Uri[0]);
    fileChooserCallback = null;
    boolean connected = CoroutineUtils.isNetworkAvailable(this);
    setNoConnectionVisible(connected);
    if (webView != null && connected)
      webView.reload(); 
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Applies only below Android 11 and only for RESULT_OK (-1). fileChooserCallback must be set
    // at this point. A cancelled pick leaves the callback open, and onResume then answers it with
    // an empty array.
    if (resultCode == -1 && isBelowAndroid11) {
      Uri result = data.getData();
      fileChooserCallback.onReceiveValue(new Uri[] { result });
      fileChooserCallback = null;
    } 
  }
  
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    // Stops any page load still in progress once the activity is no longer visible.
    if (webView != null)
      webView.stopLoading(); 
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The network callback is unregistered on API 24 and up. Unregistering one that was never
    // registered, as when initWebView never ran, throws; the exception is caught and only logged.
    if (Build.VERSION.SDK_INT >= 24)
      try {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService("connectivity");
        connectivityManager.unregisterNetworkCallback(this.networkCallback);
      } catch (Exception e) {
        AppLogger.forTag("MainActivity").error("unregisterNetworkCallback exception: %s", new Object[] { e.getMessage() });
      }  
  }
  
  static {
    // Evaluated once when the class loads. SDK levels below R (Android 11) take the
    // onActivityResult file path.
    isBelowAndroid11 = (Build.VERSION.SDK_INT < Build.VERSION_CODES.R);
  }
}
