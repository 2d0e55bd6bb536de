/*
 * Activity-result callback that handles three result kinds. Kinds 0 and 1 receive a Uri and handle
 * it the same way. Any other kind receives a Boolean success flag and, on true, uses the
 * FilePicker's photoUri. In each case a usable URI is wrapped in a one-element array and handed to
 * MainActivity's pending fileChooserCallback, and that field is then cleared. A null result, a
 * false flag, a null photoUri or a missing listener delivers nothing.
 */
package app.ui;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultCallback;

import io.elvezo.ui.activities.MainActivity;

import picker.FilePicker;

import util.Checks;

public final class FileChooserCallback implements ActivityResultCallback {
    /**
     * 0 and 1 expect a Uri result; any other value expects a Boolean.
     */
    public final int kind;
    public final FilePicker owner;

    public FileChooserCallback(FilePicker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Uri result = (Uri) obj;
                Checks.checkParameterNotNull(this.owner, "this$0");
                if (result != null) {
                    FilePicker filePicker = this.owner;
                    // The listener is cast to MainActivity, so only that activity can act as
                    // listener here.
                    FilePickerListener listener = (FilePickerListener) filePicker.listener;
                    if (listener != null) {
                        MainActivity mainActivity = (MainActivity) listener;
                        ValueCallback valueCallback = mainActivity.fileChooserCallback;
                        Uri[] uriArr = new Uri[1];
                        uriArr[0] = result;
                        valueCallback.onReceiveValue(uriArr);
                        // Cleared after one delivery, so the same chooser callback is not answered
                        // twice.
                        mainActivity.fileChooserCallback = null;
                        return;
                    } else {
                        return;
                    }
                }
                // A null Uri leaves the pending callback set and unanswered.
                return;
            case 1:
                Uri result2 = (Uri) obj;
                Checks.checkParameterNotNull(this.owner, "this$0");
                if (result2 != null) {
                    FilePicker filePicker2 = this.owner;
                    FilePickerListener listener2 = (FilePickerListener) filePicker2.listener;
                    if (listener2 != null) {
                        MainActivity mainActivity2 = (MainActivity) listener2;
                        ValueCallback valueCallback2 = mainActivity2.fileChooserCallback;
                        Uri[] uriArr2 = new Uri[1];
                        uriArr2[0] = result2;
                        valueCallback2.onReceiveValue(uriArr2);
                        mainActivity2.fileChooserCallback = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                Checks.checkParameterNotNull(this.owner, "this$0");
                // Checked before unboxing, since a null Boolean would fail at booleanValue.
                Checks.checkExpressionNotNull(bool, "success");
                if (bool.booleanValue()) {
                    FilePicker filePicker3 = this.owner;
                    // On success the image location is read from photoUri, not from the result.
                    Uri uri = (Uri) filePicker3.photoUri;
                    if (uri != null) {
                        FilePickerListener listener3 = (FilePickerListener) filePicker3.listener;
                        if (listener3 != null) {
                            MainActivity mainActivity3 = (MainActivity) listener3;
                            ValueCallback valueCallback3 = mainActivity3.fileChooserCallback;
                            Uri[] uriArr3 = new Uri[1];
                            uriArr3[0] = uri;
                            valueCallback3.onReceiveValue(uriArr3);
                            mainActivity3.fileChooserCallback = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
