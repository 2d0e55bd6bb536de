package contracts;

import app.ui.FilePickerListener;

/** The main screen: it takes the files that a page's upload picks. */
public interface MainContract extends FilePickerListener {
}
