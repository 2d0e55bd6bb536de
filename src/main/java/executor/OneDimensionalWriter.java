/*
 * Base for one-dimensional barcode writers. Subclasses turn the contents into a row of bar bits
 * with encodeBits, and encode scales that row into a centred BitGrid at least as large as the
 * requested size. appendPattern helps subclasses fill the bit row from a list of bar widths. The
 * class also builds IndexedAdapter objects tagged 0 or 1 around itself.
 */
package executor;

import android.view.View;

import encoding.CodeWriter;
import encoding.EncodeOption;

import graphics.PaintTarget;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import matrix.BitGrid;

import netcalls.DispatchTarget;
import netcalls.IndexedAdapter;

import timing.TimeSpan;

public abstract class OneDimensionalWriter implements CodeWriter {
    /**
     * Writes one run per width, alternating color and starting with the given one, and returns the
     * total written; for example, pattern {2,1} with true at 0 sets true,true,false and returns 3.
     */
    public static int appendPattern(boolean[] target, int position, int[] pattern, boolean color) {
        int total = 0;
        for (int width : pattern) {
            int j = 0;
            while (j < width) {
                target[position] = color;
                j++;
                position++;
            }
            total += width;
            color = !color;
        }
        return total;
    }

    @Override
    public BitGrid encode(String contents, int type, int width, int height, Map map) {
        if (!contents.isEmpty()) {
            if (width < 0 || height < 0) {
                throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + "x" + height);
            }
            int defaultMargin = getDefaultMargin();
            if (map != null && map.containsKey(EncodeOption.MARGIN)) {
                // The MARGIN option replaces the default of 10 and is parsed from its string form,
                // so a non-numeric value throws NumberFormatException.
                defaultMargin = Integer.parseInt(map.get(EncodeOption.MARGIN).toString());
            }
            boolean[] encodeBits = encodeBits(contents);
            int length = encodeBits.length + defaultMargin;
            int outputWidth = Math.max(width, length);
            int outputHeight = Math.max(1, height);
            // Bars are widened by the whole-number multiple that fits, and left centres the
            // result; for example, 50 bits with margin 10 and width 200 give multiple 3 and left
            // 25.
            int multiple = outputWidth / length;
            int left = (outputWidth - (encodeBits.length * multiple)) / 2;
            BitGrid grid = new BitGrid(outputWidth, outputHeight);
            int i = 0;
            while (i < encodeBits.length) {
                if (encodeBits[i]) {
                    // Only set bits are painted, each as a full-height column multiple pixels
                    // wide.
                    grid.setRegion(left, 0, multiple, outputHeight);
                }
                i++;
                left += multiple;
            }
            return grid;
        }
        // Empty contents are checked before the size, so empty contents with a negative size
        // report the empty error.
        throw new IllegalArgumentException("Found empty contents");
    }

    public final IndexedAdapter createBarPainter() {
        return new IndexedAdapter(this, 0);
    }

    public final IndexedAdapter createRowPainter() {
        return new IndexedAdapter(this, 1);
    }

    public abstract void drawRect(float x, float y, PaintTarget target);

    public abstract void dispatch(DispatchTarget target, Object value);

    public abstract boolean[] encodeBits(String contents);

    public int getDefaultMargin() {
        return 10;
    }

    public abstract View getView(int index);

    public abstract boolean isInverted();

    public abstract TimeSpan toDuration(TimeUnit timeUnit);
}
