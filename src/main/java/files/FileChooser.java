/*
 * Adds nothing to FilePicker; it only ties the picker to MainActivity through its constructor.
 */
package files;

import io.elvezo.ui.activities.MainActivity;

import picker.FilePicker;

/** The main screen's file picker, from API 30 on. */
public final class FileChooser extends FilePicker {
    public FileChooser(MainActivity activity) {
        super(activity);
    }
}
