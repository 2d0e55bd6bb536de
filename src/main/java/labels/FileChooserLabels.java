/*
 * Static text helpers: a row number maps to its label, and format joins two strings.
 */
package labels;

/** The words of the file chooser's rows, and the log's joining of text. */
public final class FileChooserLabels {
    private FileChooserLabels() {
    }

    /** 1 camera, 2 gallery, 3 video. */
    public static String getLabel(int row) {
        // Any row outside 1 to 3 throws; getLabel(0), for example, fails.
        switch (row) {
            case 1:
                return "Camera";
            case 2:
                return "Gallery";
            case 3:
                return "Video";
            default:
                throw new IllegalArgumentException("No file chooser row " + row);
        }
    }

    public static String format(String prefix, String value) {
        // Plain concatenation, so a null side becomes the text null.
        return prefix + value;
    }
}
