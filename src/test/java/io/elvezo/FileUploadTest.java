/*
 * Checks MainActivity's file chooser for its web view: the permission request, the list of sources
 * offered and the delivery of a picked or captured file to the page. Each test opens MainActivity
 * and gives consent. It then loads a page URL and calls the chrome client's onShowFileChooser with
 * a callback that records every delivery. The page URL decides which sources appear: a chat page
 * adds a video entry.
 */
package io.elvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import io.elvezo.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {
    /**
     * The three permissions the activity must request, compared in this order with the request it
     * makes.
     */
    private static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    private MainActivity activity;
    private final List<Object> delivered = new ArrayList<>();
    /**
     * Records only the first Uri of each delivery, or the string "null" when the page gets a null
     * array, so a cancellation can be told apart from a pick.
     */
    private final ValueCallback<Uri[]> page = value -> delivered.add(value == null ? "null" : value[0]);

    @Before
    public void openMainScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.giveConsent();
    }

    /**
     * Loads the page first so the chooser sees its URL, then returns the chrome client's answer;
     * in the first test false comes with a permission request instead of a chooser.
     */
    private boolean choose(String pageUrl) {
        activity.webView.loadUrl(pageUrl);
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        return chrome.onShowFileChooser(activity.webView, page, null);
    }

    /**
     * Grants all three permissions to the application, so the activity's later checks pass.
     */
    private void grant() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    @Test
    public void withoutPermissionsTheyAreAskedAndOnceGrantedTheChooserShows() {
        assertFalse(choose("https://www.courtapp.example/en/profile"));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request uses code 42. The same code is fed back with three zeros, which is
        // PackageManager.PERMISSION_GRANTED for each permission.
        assertEquals(42, asked.requestCode);
        assertEquals(List.of(PERMISSIONS), List.of(asked.requestedPermissions));
        grant();
        activity.onRequestPermissionsResult(42, PERMISSIONS, new int[]{0, 0, 0});

        assertTrue(choose("https://www.courtapp.example/en/profile"));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // A profile page offers two sources, with Gallery at index 1, the index the gallery test
        // clicks.
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        assertEquals("Gallery", chooser.getListView().getAdapter().getItem(1));
    }

    @Test
    public void thePickedImageGoesToThePageOnce() {
        grant();
        assertTrue(choose("https://www.courtapp.example/en/profile"));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Gallery opens a GET_CONTENT picker for images. The returned Uri must be delivered
        // exactly once, and the activity's stored callback is cleared, so a second result can't
        // reach the page.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        Uri picked = Uri.parse("content://media/external/images/1");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(List.of(picked), delivered);
        assertNull(activity.fileChooserCallback);
    }

    @Test
    public void aPhotoIsTakenIntoASharedFile() {
        grant();
        assertTrue(choose("https://www.courtapp.example/en/profile"));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The camera gets an output Uri from the app's provider authority, named IMG_ with an
        // 8-digit and a 9-digit group and ending in .jpg. A RESULT_OK with no data intent still
        // delivers that output Uri.
        Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("io.elvezo.capturedimages", output.getAuthority());
        assertTrue(output.getPath(), output.getPath().matches("/images/IMG_\\d{8}_\\d{9}\\.jpg"));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(List.of(output), delivered);
    }

    @Test
    public void chatPagesOfferVideoAndCancellingGivesNothing() {
        grant();
        assertTrue(choose("https://www.courtapp.example/en/chat/index"));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, chooser.getListView().getAdapter().getCount());
        assertEquals("Video", chooser.getListView().getAdapter().getItem(2));
        // Cancelling delivers null only after the main looper has run the cancel handling, and it
        // also clears the stored callback.
        chooser.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("null"), delivered);
        assertNull(activity.fileChooserCallback);
    }
}
