/*
 * The key becomes eight little-endian words once, in the constructor. process gets a state from
 * the subclass for each 64-byte block, runs the twenty rounds on a copy and adds the original
 * back. It then XORs the result with the input, counting blocks up from the initial counter.
 * encrypt and decrypt wrap process with the nonce framing, so decrypt expects encrypt's output
 * layout.
 */
package crypto2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * The ChaCha20 stream cipher of RFC 8439: the block function over a 16-word state, and encryption
 * and decryption with a random nonce put before the ciphertext. Subclasses give the nonce size and
 * lay out the state from the key, the nonce and the block counter.
 */
public abstract class ChaCha20Base {
    public static final int BLOCK_SIZE_IN_BYTES = 64;
    public static final int KEY_SIZE_IN_BYTES = 32;
    /** "expand 32-byte k" as four little-endian words. */
    public static final int[] SIGMA = toIntArray("expand 32-byte k".getBytes(java.nio.charset.StandardCharsets.US_ASCII));

    /** The key as eight little-endian words. */
    public final int[] key;
    /**
     * The counter of the first block; each further 64-byte block adds one.
     */
    private final int initialCounter;

    public ChaCha20Base(int initialCounter, byte[] key) throws InvalidKeyException {
        // Checked before conversion, since toIntArray would take any length.
        if (key.length != KEY_SIZE_IN_BYTES) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    public abstract int getNonceSize();

    /**
     * Must return sixteen words, so that they fill the 64-byte block that chacha20Block writes.
     */
    public abstract int[] initState(int[] nonce, int counter);

    /**
     * Four bytes per word, least significant byte first; bytes past the last multiple of four are
     * dropped.
     */
    static int[] toIntArray(byte[] bytes) {
        IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[buffer.remaining()];
        buffer.get(words);
        return words;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        // int addition wraps, which gives the sum modulo 2^32 that the rounds need; the rotations
        // are by 16, 12, 8 and 7 bits.
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /** The 20 rounds (ten column and diagonal double rounds) on the state, in place. */
    public static void shuffleState(int[] state) {
        for (int i = 0; i < 10; i++) {
            // The first four rounds work down the columns of the 4x4 state, the next four along
            // its diagonals.
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    /** One 64-byte block of key stream: the shuffled state added to the state. */
    public ByteBuffer chacha20Block(byte[] nonce, int counter) {
        int[] state = initState(toIntArray(nonce), counter);
        // The rounds run on a copy, because the unshuffled state is added back afterwards.
        int[] working = Arrays.copyOf(state, state.length);
        shuffleState(working);
        for (int i = 0; i < state.length; i++) {
            working[i] += state[i];
        }
        ByteBuffer block = ByteBuffer.allocate(BLOCK_SIZE_IN_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        block.asIntBuffer().put(working);
        return block;
    }

    /** The input XORed with the key stream of the nonce, from the initial counter on. */
    public byte[] process(byte[] nonce, byte[] input) throws GeneralSecurityException {
        if (nonce.length != getNonceSize()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + getNonceSize());
        }
        byte[] output = new byte[input.length];
        // Rounded up. 100 bytes make two blocks: the first uses all 64 key stream bytes under the
        // initial counter, and the second uses bytes 0 to 35 under the next counter. Empty input
        // gives empty output.
        int blocks = (input.length + BLOCK_SIZE_IN_BYTES - 1) / BLOCK_SIZE_IN_BYTES;
        for (int block = 0; block < blocks; block++) {
            ByteBuffer keyStream = chacha20Block(nonce, initialCounter + block);
            for (int i = block * BLOCK_SIZE_IN_BYTES; i < Math.min(input.length, (block + 1) * BLOCK_SIZE_IN_BYTES); i++) {
                output[i] = (byte) (input[i] ^ keyStream.get(i % BLOCK_SIZE_IN_BYTES));
            }
        }
        return output;
    }

    /** A random nonce followed by the ciphertext. */
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        byte[] nonce = RandomBytes.generate(getNonceSize());
        byte[] ciphertext = process(nonce, plaintext);
        // With an n-byte nonce, the output is n bytes longer than the plaintext.
        byte[] output = Arrays.copyOf(nonce, nonce.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, output, nonce.length, ciphertext.length);
        return output;
    }

    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        // A ciphertext exactly the nonce size decrypts to an empty array.
        if (ciphertext.length < getNonceSize()) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, getNonceSize());
        return process(nonce, Arrays.copyOfRange(ciphertext, getNonceSize(), ciphertext.length));
    }
}
