/*
 * Tests small utilities one by one. A text codec packs digits and bytes into base-900 codewords.
 * An error collector gathers errors until it is taken and then refuses more. A thread-local random
 * source must keep to its ranges. A thread factory and an OkHttp dispatcher holder must name their
 * threads.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import rxutil.ArrayListSupplier;
import rxutil.ErrorCollector;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;

import org.junit.Test;

import random.ThreadLocalRandomProvider;

import textcodec.TextCodec;

import thread.DispatcherHolder;
import thread.NamedThreadFactory;

public class UtilityPiecesTest {
    /**
     * The codec writes codewords as chars, so each one is printed as its integer value and joined
     * with commas.
     */
    private static String codes(StringBuilder target) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < target.length(); i++) {
            out.append(i == 0 ? "" : ",").append((int) target.charAt(i));
        }
        return out.toString();
    }

    @Test
    public void textCodecEncodesNumbersAndBytesInBase900() {
        StringBuilder numeric = new StringBuilder();
        // "1" is put before the digits so leading zeros survive: 1123 = 1 * 900 + 223.
        TextCodec.encodeNumeric(0, 3, "123", numeric);
        assertEquals("1,223", codes(numeric));

        StringBuilder sixBytes = new StringBuilder();
        // Bytes, length 6 and a mode of 1. With that mode, six bytes open with 924 and seven bytes
        // with 901.
        TextCodec.encodeBlock(new byte[]{0, 0, 0, 0, 1, 2}, 6, 1, sixBytes);
        // A full group of six bytes is one 48-bit number, 258, in five base-900 digits.
        assertEquals("924,0,0,0,0,258", codes(sixBytes));

        StringBuilder oneByte = new StringBuilder();
        TextCodec.encodeBlock(new byte[]{(byte) 200}, 1, 0, oneByte);
        // A single byte in mode 0 is written as 913 followed by the byte's unsigned value, 200.
        assertEquals("913,200", codes(oneByte));

        StringBuilder sevenBytes = new StringBuilder();
        TextCodec.encodeBlock(new byte[]{0, 0, 0, 0, 3, (byte) 132, 7}, 7, 1, sevenBytes);
        // 0x0384 = 900 gives the digits 1 and 0; the seventh byte follows as it is.
        assertEquals("901,0,0,0,1,0,7", codes(sevenBytes));
    }

    @Test
    public void errorCollectorGathersErrorsUntilTaken() {
        ErrorCollector errors = new ErrorCollector();
        IllegalStateException first = new IllegalStateException("first");
        // Both adds succeed while the collector is still open.
        assertTrue(errors.addException(first));
        assertTrue(errors.addException(new IllegalArgumentException("second")));
        Throwable taken = errors.takeError();
        assertTrue(taken instanceof CompositeException);
        // Two errors taken together come back as one CompositeException holding both.
        assertEquals(2, ((CompositeException) taken).getExceptions().size());
        // After takeError the collector is terminated: further adds are refused, and takeError
        // returns the TERMINATED marker.
        assertFalse(errors.addException(first));
        assertSame(io.reactivex.internal.util.ExceptionHelper.TERMINATED, errors.takeError());
        // The supplier ignores its argument and returns a new empty list.
        assertEquals(new ArrayList<>(), ArrayListSupplier.INSTANCE.apply(null));
    }

    @Test
    public void threadLocalRandomStaysInItsRange() {
        ThreadLocalRandomProvider random = new ThreadLocalRandomProvider();
        // 200 draws check the bounds: nextInt(5, 8) excludes 8, and nextBits(3) stays within 0 to
        // 7.
        for (int i = 0; i < 200; i++) {
            int value = random.nextInt(5, 8);
            assertTrue(value >= 5 && value < 8);
            int bits = random.nextBits(3);
            assertTrue(bits >= 0 && bits < 8);
        }
        assertEquals(0, random.nextBits(0));
        // An empty range, where origin equals bound, is refused.
        assertThrows(IllegalArgumentException.class, () -> random.nextInt(5, 5));
    }

    @Test
    public void threadsAreNamedAndDispatchersShared() throws Exception {
        // With true as the second argument the thread is a daemon, and its name is used unchanged.
        Thread daemon = new NamedThreadFactory("worker", true).newThread(() -> { });
        assertEquals("worker", daemon.getName());
        assertTrue(daemon.isDaemon());
        Thread[] seen = new Thread[1];
        // get() waits for the task, so seen[0] is set before the name is checked.
        new DispatcherHolder().dispatcher.dispatcher.executorService().submit(() -> seen[0] = Thread.currentThread()).get();
        assertEquals("OkHttp Dispatcher", seen[0].getName());
    }
}
