/*
 * Static helpers for naming image files and for a view-group flag, plus abstract hooks for
 * subclasses that take a ResumeCallback. Both file helpers fall back to a JPEG suffix. The static
 * enabled flag is shared by every setTransitionGroupCompat call.
 */
package app.security;

import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.Checks;

import text.StringSearch;

import callbacks.ResumeCallback;

import views.ViewGroupMethods;

public abstract class ImageFiles {
    /**
     * Cleared for good after the first NoSuchMethodError below.
     */
    public static boolean enabled = true;

    public static String getFileExtension(Uri uri) {
        String str = null;
        try {
            String path = uri.getPath();
            if (path != null) {
                int dotIndex = StringSearch.lastIndexOf(path, ".", 6);
                if (dotIndex == -1) {
                    str = null;
                } else {
                    str = path.substring(dotIndex + 1);
                    Checks.checkExpressionNotNull(str, "(this as java.lang.String).substring(startIndex)");
                }
            }
        } catch (Exception e) {
            str = null;
        }
        // A null path, no dot, any exception or a path ending in a dot all yield ".jpg". The last
        // case gives an empty substring that falls back here.
        if (str == null || str.length() == 0) {
            str = "jpg";
        }
        return ".".concat(str);
    }

    public static File createImageFile(File fileDir, String suffix) {
        Checks.checkParameterNotNull(fileDir, "fileDir");
        String fileSuffix = suffix == null ? ".jpg" : suffix;
        try {
            // Uses a millisecond timestamp in the default locale; two calls in the same
            // millisecond produce the same name.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
            Checks.checkExpressionNotNull(format, "SimpleDateFormat(timeFor…Default()).format(Date())");
            String concat = "IMG_".concat(format);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File imageFile = new File(fileDir, concat + fileSuffix);
            // The return value is ignored, so an existing file with the same name is returned as
            // is.
            imageFile.createNewFile();
            return imageFile;
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null on any IOException, for example when the directory could not be
            // created.
            return null;
        }
    }

    public static boolean isPlatformSupported() {
        return ProviderPlatform.supported;
    }

    public static void setTransitionGroupCompat(ViewGroup viewGroup, boolean z) {
        // From API 29 the call is made directly. Older versions keep trying until the method is
        // found to be missing.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupMethods.applyFlag(viewGroup, z);
        } else if (enabled) {
            try {
                ViewGroupMethods.applyFlag(viewGroup, z);
            } catch (NoSuchMethodError e) {
                enabled = false;
            }
        }
    }

    public abstract Object run(ResumeCallback callback);

    public abstract Object submitEvent(Uri uri, InputEvent inputEvent, ResumeCallback callback);

    public abstract Object submitUri(Uri uri, ResumeCallback callback);
}
