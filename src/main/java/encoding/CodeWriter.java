/*
 * One method: contents in, a BitGrid of width by height out.
 */
package encoding;

import java.util.Map;

import matrix.BitGrid;

/** Draws contents as a barcode of the given size. */
public interface CodeWriter {
    BitGrid encode(String contents, int type, int width, int height, Map map);
}
