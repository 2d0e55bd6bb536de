/*
 * Each method makes one stateless check of a single permission string and returns
 * Context.checkSelfPermission's result unchanged, so callers compare it with PackageManager's
 * grant constants.
 */
package access;

import android.content.Context;

/** Whether the app holds the permissions of file upload: 0 when granted, -1 when not. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int hasCameraPermission(Context context) {
        return context.checkSelfPermission("android.permission.CAMERA");
    }

    /**
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO were added in Android 13 (API 33); older releases use
     * the external-storage permissions below.
     */
    public static int hasReadMediaImages(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static int hasReadMediaVideo(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_VIDEO");
    }

    public static int hasReadExternalStorage(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int hasWriteExternalStorage(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
