package app.ui;

/** The screen that a file picker hands its files to. */
public interface FilePickerListener {
}
