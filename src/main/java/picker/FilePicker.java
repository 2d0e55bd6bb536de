/*
 * Gets a file for a page's upload in one of three ways. pickImage and pickVideo let the user
 * choose existing content by MIME type. takePhoto makes a cache file, shares it through
 * CapturedImageProvider and lets the camera write into it. Each launcher has a FileChooserCallback
 * of its own kind: 0 for images, 1 for videos, 2 for photos.
 */
package picker;

import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.security.ImageFiles;
import app.ui.FileChooserCallback;

import io.elvezo.util.CapturedImageProvider;

import java.io.File;

/**
 * Picks an image or a video, or takes a photo, for a page's upload; the result goes to the
 * listener through FileChooserCallback.
 */
public class FilePicker {
    /**
     * The authority is the package name plus this suffix; for a package a.b it is
     * a.b.capturedimages.
     */
    public static final String AUTHORITY_SUFFIX = ".capturedimages";

    public Object listener;
    /**
     * TakePicture answers only whether a photo was saved, not where, so the target URI is kept
     * here; each takePhoto overwrites it.
     */
    public Object photoUri;

    private final ComponentActivity activity;
    private final ActivityResultLauncher<String> imageLauncher;
    private final ActivityResultLauncher<String> videoLauncher;
    private final ActivityResultLauncher<Uri> photoLauncher;

    public FilePicker(ComponentActivity activity) {
        this.activity = activity;
        this.imageLauncher = activity.m(new FileChooserCallback(this, 0), new ActivityResultContracts.GetContent());
        this.videoLauncher = activity.m(new FileChooserCallback(this, 1), new ActivityResultContracts.GetContent());
        this.photoLauncher = activity.m(new FileChooserCallback(this, 2), new ActivityResultContracts.TakePicture());
    }

    public void pickImage() {
        imageLauncher.launch("image/*");
    }

    public void pickVideo() {
        videoLauncher.launch("video/*");
    }

    /** Takes a photo into a new file of the app's cache, shared with the camera app. */
    public void takePhoto() {
        // The file goes into the images folder of the cache dir with a .jpg suffix. When none can
        // be made, the camera is not launched and no result follows.
        File file = ImageFiles.createImageFile(new File(activity.getCacheDir(), "images"), ".jpg");
        if (file == null) {
            return;
        }
        Uri uri = CapturedImageProvider.getUriForFile(activity, activity.getPackageName() + AUTHORITY_SUFFIX, file);
        photoUri = uri;
        photoLauncher.launch(uri);
    }
}
