/*
 * WebChromeClient with two roles, chosen by mode. With mode 1 its owner is the MainActivity: it
 * opens page popups in a new WebView, drives the progress indicator and offers a camera, gallery
 * or video chooser for file inputs once permissions are held. With mode 0 it serves the popup; the
 * mode-1 instance creates it with itself as owner, so it reaches the activity through two owner
 * hops to close the popup and log load completion. The activity's fileChooserCallback is shared
 * state: it is set here and later completed or cleared by the dialog's click and cancel listeners.
 */
package app.ui.handlers;

import android.os.Build;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import io.elvezo.R;
import io.elvezo.ui.activities.MainActivity;
import io.elvezo.util.MyWebView;

import java.util.Arrays;

import app.ui.DrawableArrayAdapter;

import logging.AppLogger;

import listeners.FileChooserClickListener;

import dialogs.AlertDialogBuilder;
import dialogs.AlertDialogParams;

import access.PermissionChecker;

import permission.PermissionRequester;

import util.Checks;
import util.InsetsListener;

import labels.FileChooserLabels;

import webclients.ErrorWebViewClient;

import clients.RegisterWebViewClient;

public final class MainWebChromeClient extends WebChromeClient {
    public static final int MODE_ACTIVITY = 0;
    public final int mode;
    /**
     * Either a MainActivity (mode 1) or another MainWebChromeClient (mode 0); each method casts it
     * according to mode, so a mismatched pair throws ClassCastException.
     */
    public final Object owner;

    public MainWebChromeClient(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.webkit.WebChromeClient
    public final void onCloseWindow(WebView view) {
        switch (this.mode) {
            case 0:
                // The popup client's owner is the mode-1 client, whose own owner is the activity.
                MainActivity mainActivity = (MainActivity) ((MainWebChromeClient) this.owner).owner;
                mainActivity.closePopupAndReload();
                super.onCloseWindow(view);
                return;
            default:
                return;
        }
    }

    /**
     * Only the activity-level client (mode 1) opens popups. It builds a JavaScript-enabled WebView
     * that fills the popup container and answers the opener's request with it. The popup client
     * falls back to the default handling, which opens no window.
     */
    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.mode) {
            case 1:
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.popupWebView = new WebView(mainActivity);
                WebView popup = mainActivity.popupWebView;
                popup.setVerticalScrollBarEnabled(false);
                popup.setHorizontalScrollBarEnabled(false);
                popup.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                popup.getSettings().setJavaScriptEnabled(true);
                // The popup gets a mode-0 chrome client owned by this client; that link is how the
                // popup's close and progress callbacks find the activity.
                popup.setWebChromeClient(new MainWebChromeClient(0, this));
                popup.setWebViewClient(new RegisterWebViewClient(2, this));
                popup.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                mainActivity.popupContainer.addView(mainActivity.popupWebView);
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(mainActivity.popupWebView);
                resultMsg.sendToTarget();
                return true;
            default:
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * In mode 1, any value below 100 shows the progress container and disables swipe refresh. At
     * 100 progress is hidden only if the current client is the error client or the user is logged
     * in; otherwise it stays visible here. In mode 0 it only logs the activity's pending-load flag
     * at 100.
     */
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.mode) {
            case 0:
                if (newProgress == 100) {
                    MainWebChromeClient mainWebChromeClient = (MainWebChromeClient) this.owner;
                    AppLogger.debug("url loaded %s", (Object) ((MainActivity) mainWebChromeClient.owner).hasPendingLoad);
                    return;
                }
                return;

            default:
                if (newProgress == 100) {
                    MainActivity activity = (MainActivity) this.owner;
                    MyWebView myWebView = activity.webView;
                    Checks.checkNotNullParameter(myWebView, "webView");
                    WebViewClient webViewClient = null;

                    // Before API 26 the current client is kept as a view tag
                    if (Build.VERSION.SDK_INT >= 26) {
                        webViewClient = myWebView.getWebViewClient();
                    } else {
                        Object tag = myWebView.getTag(myWebView.getId());
                        if (tag instanceof WebViewClient) {
                            webViewClient = (WebViewClient) tag;
                        }
                    }
                    // Example: after the logged-out page swaps in the error client, a load
                    // reaching 100 hides progress even though no one is logged in.
                    if (webViewClient instanceof ErrorWebViewClient || MainActivity.isLoggedIn()) {
                        activity.hideProgress();
                        return;
                    }
                    return;
                }
                // Reached on every intermediate progress update, so showing progress and disabling
                // refresh repeat until the load reaches 100.
                MainActivity activity2 = (MainActivity) this.owner;
                AppLogger.withTag("MainActivity").debug("showProgress");
                activity2.progressContainer.setVisibility(0);
                activity2.swipeRefreshLayout.setEnabled(false);
                return;
        }
    }

    /**
     * When permissions are missing it asks for them and returns false without using the callback,
     * so this request ends with no chooser; only a later request, after the prompt, can show it.
     * Otherwise it stores the callback, shows the option dialog and returns true, because the
     * dialog's listeners will answer the callback.
     */
    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView view, ValueCallback filePathCallback, WebChromeClient.FileChooserParams params) {
        boolean result = false;
        switch (this.mode) {
            case 1:
                MainActivity mainActivity = (MainActivity) this.owner;
                boolean showVideoOption = true;
                boolean isAndroid13 = Build.VERSION.SDK_INT >= 33;
                boolean isAtMostAndroid9 = Build.VERSION.SDK_INT <= 28;
                boolean hasRuntimePermissions = Build.VERSION.SDK_INT >= 23;
                // The needed permissions depend on the API level; below 23 they are granted at install
                boolean granted = isAndroid13
                        ? PermissionChecker.hasCameraPermission(mainActivity) == 0 && PermissionChecker.hasReadMediaImages(mainActivity) == 0 && PermissionChecker.hasReadMediaVideo(mainActivity) == 0
                        : isAtMostAndroid9 && hasRuntimePermissions
                        ? PermissionChecker.hasCameraPermission(mainActivity) == 0 && PermissionChecker.hasReadExternalStorage(mainActivity) == 0 && PermissionChecker.hasWriteExternalStorage(mainActivity) == 0
                        : !hasRuntimePermissions || (PermissionChecker.hasCameraPermission(mainActivity) == 0 && PermissionChecker.hasReadExternalStorage(mainActivity) == 0);
                // The required sets are: API 33 and up, camera plus media images and video; 23 to
                // 28, camera plus read and write external storage; 29 to 32, camera plus read
                // external storage; below 23, always granted. Each check must return 0.
                if (!granted) {
                    // The requested permissions mirror the set checked above for the same API
                    // range; the request runs asynchronously while this method has already
                    // returned false.
                    if (isAndroid13) {
                        new PermissionRequester(mainActivity).request("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").start(new InsetsListener(3));
                    } else if (isAtMostAndroid9) {
                        new PermissionRequester(mainActivity).request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").start(new InsetsListener(4));
                    } else {
                        new PermissionRequester(mainActivity).request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").start(new InsetsListener(5));
                    }
                    return false;
                }
                // Stored before the dialog opens so the click listener can deliver the chosen
                // files; the cancel listener answers it with null and clears it.
                mainActivity.fileChooserCallback = filePathCallback;
                String[] labels = {FileChooserLabels.getLabel(1), FileChooserLabels.getLabel(2)};
                Integer[] iconIds = {Integer.valueOf(R.drawable.ic_camera), Integer.valueOf(R.drawable.ic_gallery)};
                // The video option is offered only when the current page URL contains "chat" or
                // "challenge": such a page lists three entries, any other page two.
                if (!view.getUrl().contains("chat") && !view.getUrl().contains("challenge")) {
                    showVideoOption = false;
                }
                if (showVideoOption) {
                    labels = new String[]{FileChooserLabels.getLabel(1), FileChooserLabels.getLabel(2), FileChooserLabels.getLabel(3)};
                    iconIds = new Integer[]{Integer.valueOf(R.drawable.ic_camera), Integer.valueOf(R.drawable.ic_gallery), Integer.valueOf(R.drawable.ic_outline_video)};
                }
                FileChooserClickListener fileChooserClickListener = new FileChooserClickListener(2, this);
                FileChooserCancelListener fileChooserCancelListener = new FileChooserCancelListener(this, filePathCallback);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mainActivity);
                // Labels and icon ids are kept in the same order and length, since both go to this
                // one adapter.
                DrawableArrayAdapter drawableArrayAdapter = new DrawableArrayAdapter(mainActivity, android.R.layout.select_dialog_item, labels);
                drawableArrayAdapter.drawableIds = Arrays.asList(iconIds);
                AlertDialogParams alertDialogParams = alertDialogBuilder.params;
                alertDialogParams.adapter = drawableArrayAdapter;
                alertDialogParams.onClickListener = fileChooserClickListener;
                alertDialogParams.onCancelListener = fileChooserCancelListener;
                alertDialogBuilder.create().show();
                result = true;
                break;

            default:
                result = super.onShowFileChooser(view, filePathCallback, params);
                break;
        }
        return result;
    }
}
