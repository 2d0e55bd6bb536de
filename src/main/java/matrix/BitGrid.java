/*
 * Keeps its bits in one row-major array; setRegion fills rectangles and get reads single bits.
 */
package matrix;

/** A grid of bits, false until set. */
public final class BitGrid {
    private final int width;
    private final int height;
    private final boolean[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean get(int x, int y) {
        // Row-major index: in a grid 3 wide, x 2 and y 1 is bits[5].
        return bits[y * width + x];
    }

    /** Sets the bits of the rectangle. */
    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        // Only the far edges are checked: setRegion(1, 0, 2, 2) on a 3 by 2 grid passes and sets
        // indices 1, 2, 4 and 5.
        if (left + regionWidth > width || top + regionHeight > height) {
            throw new IllegalArgumentException("The region must fit inside the grid");
        }
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                bits[y * width + x] = true;
            }
        }
    }
}
