/*
 * Turns a row picked in the file chooser dialog into an action on MainActivity, reached through
 * the chrome client's owner. From API 30 on the picker object does the work; below that a system
 * intent is started and its answer comes back under REQUEST_FILE.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import app.ui.handlers.MainWebChromeClient;

import io.elvezo.ui.activities.MainActivity;

/** The file chooser's choices, by kind: 2 starts the chosen picker of the main screen. */
public final class FileChooserClickListener implements DialogInterface.OnClickListener {
    public static final int REQUEST_FILE = 1;

    public final int kind;
    public final MainWebChromeClient client;

    public FileChooserClickListener(int kind, MainWebChromeClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind 2 is handled; any other kind throws on the first click.
        if (kind != 2) {
            throw new IllegalStateException("Unknown chooser " + kind);
        }
        MainActivity activity = (MainActivity) client.owner;
        // Rows: camera, gallery, and video where the page offers it.
        if (!MainActivity.isBelowAndroid11) {
            // Row 0 is the camera, 1 is images, and anything else is video, so which 2 picks
            // video.
            if (which == 0) {
                activity.fileChooser.takePhoto();
            } else if (which == 1) {
                activity.fileChooser.pickImage();
            } else {
                activity.fileChooser.pickVideo();
            }
            return;
        }
        // Below API 30 the result comes back to MainActivity.onActivityResult.
        Intent intent = which == 0 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(which == 1 ? "image/*" : "video/*");
        // Request code 1; onActivityResult must check for this value to find the answer.
        activity.startActivityForResult(intent, REQUEST_FILE);
    }
}
