/*
 * Checks one-dimensional barcode encoding, the task executor's main-thread posting and the thread
 * factories' naming. A stub writer supplies a fixed bit pattern. The static encode path then
 * scales that pattern to the requested width, adds the margin and centres it, and the test reads
 * the resulting grid. The other tests post work and create threads, then check where the work ran
 * and what names the threads got.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import encoding.EncodeOption;

import executor.NamedThreadFactory;
import executor.OneDimensionalWriter;
import executor.TaskExecutor;

import graphics.PaintTarget;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import matrix.BitGrid;

import netcalls.DispatchTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timing.TimeSpan;

@RunWith(RobolectricTestRunner.class)
public class ExecutorTest {
    /** A writer whose bars are the pattern 1, 0, 1 (set, clear, set). */
    private static final OneDimensionalWriter WRITER = new OneDimensionalWriter() {
        public boolean[] encodeBits(String contents) {
            boolean[] bits = new boolean[3];
            // Runs alternate colour starting with set, so widths 1, 1, 1 from column 0 give set,
            // clear, set.
            OneDimensionalWriter.appendPattern(bits, 0, new int[]{1, 1, 1}, true);
            return bits;
        }

        public void drawRect(float x, float y, PaintTarget target) {
        }

        public void dispatch(DispatchTarget target, Object value) {
        }

        public View getView(int index) {
            return null;
        }

        public boolean isInverted() {
            return false;
        }

        public TimeSpan toDuration(TimeUnit unit) {
            return new TimeSpan(0, unit);
        }
    };

    @Test
    public void oneDimensionalCodesAreScaledAndCentred() {
        boolean[] row = new boolean[7];
        // Widths 2 and 1 starting at column 4 set columns 4 and 5 and clear column 6; the return
        // value is the 3 columns written.
        assertEquals(3, OneDimensionalWriter.appendPattern(row, 4, new int[]{2, 1}, true));
        assertTrue(row[4] && row[5] && !row[6]);

        // 3 bits and a margin of 10 need 13 columns; 26 give each bar 2 columns, from column 10.
        BitGrid grid = WRITER.encode("x", 0, 26, 0, null);
        assertEquals(26, grid.getWidth());
        // A requested height of 0 still yields a grid one row high.
        assertEquals(1, grid.getHeight());
        assertTrue(grid.get(10, 0) && grid.get(11, 0) && !grid.get(12, 0) && grid.get(14, 0) && !grid.get(16, 0));
        // With the margin option at "0" and width 0, the grid shrinks to the 3 bits themselves;
        // height 2 gives two rows, and row 1 repeats the pattern.
        BitGrid noMargin = WRITER.encode("x", 0, 0, 2, Map.of(EncodeOption.MARGIN, "0"));
        assertEquals(3, noMargin.getWidth());
        assertTrue(noMargin.get(0, 1) && !noMargin.get(1, 1));
        // Empty contents and a negative width are both refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> WRITER.encode("", 0, 10, 10, null));
        assertThrows(IllegalArgumentException.class, () -> WRITER.encode("x", 0, -1, 10, null));
    }

    @Test
    public void theTaskExecutorPostsToTheMainThread() {
        TaskExecutor executor = TaskExecutor.getInstance();
        // getInstance always returns the same executor.
        assertSame(executor, TaskExecutor.getInstance());
        boolean[] ran = new boolean[1];
        executor.postToMainThread(() -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        // The task is posted, not run inline, so nothing has happened until the main looper is
        // idled.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void threadFactoriesNameTheirThreads() {
        // A factory made from the default executor numbers its threads arch_disk_io_ from 0.
        NamedThreadFactory disk = new NamedThreadFactory(executor.TaskExecutor.getInstance().defaultExecutor);
        assertEquals("arch_disk_io_0", disk.newThread(() -> { }).getName());
        assertEquals("arch_disk_io_1", disk.newThread(() -> { }).getName());
        // A factory given only a name uses it unchanged, with no counter.
        assertEquals("fixed", new NamedThreadFactory("fixed").newThread(() -> { }).getName());
        // A prefix with a counter starting at 5 gives io-5, then io-6.
        NamedThreadFactory io = new NamedThreadFactory("io-", new AtomicLong(5));
        assertEquals("io-5", io.newThread(() -> { }).getName());
        assertEquals("io-6", io.newThread(() -> { }).getName());
    }
}
