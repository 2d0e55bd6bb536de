/*
 * Pairs a OneDimensionalWriter with a kind number and fetches views from the writer by index.
 */
package netcalls;

import android.view.View;

import executor.OneDimensionalWriter;

/** The views of a writer by index: kind 0 for the bars, 1 for the rows. */
public final class IndexedAdapter {
    public final OneDimensionalWriter writer;
    public final int kind;

    public IndexedAdapter(OneDimensionalWriter writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }

    public View getView(int index) {
        // kind plays no part here: this returns whatever the writer gives for the index.
        return writer.getView(index);
    }
}
