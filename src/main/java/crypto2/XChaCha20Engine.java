/*
 * Implements the XChaCha20 variant on top of ChaCha20Base. It takes 24-byte nonces and builds each
 * block's starting state in two steps: it derives a subkey from the key and the first four nonce
 * words, then pairs that subkey with the block counter and the last two nonce words.
 */
package crypto2;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Engine extends ChaCha20Base {
    public XChaCha20Engine(int counter, byte[] key) throws InvalidKeyException {
        super(counter, key);
    }

    @Override
    public final int getNonceSize() {
        return 24;
    }

    @Override
    public final int[] initState(int[] nonce, int counter) {
        // The nonce arrives as 32-bit words, so 24 bytes means 6 words; a 4-word nonce, for
        // example, is reported as 128-bit.
        if (nonce.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length * 32)}));
        }
        int[] state = new int[16];
        int[] subKeyState = new int[16];
        int[] keyWords = this.key;
        // Derive a subkey from the key and the first four nonce words.
        System.arraycopy(ChaCha20Base.SIGMA, 0, subKeyState, 0, ChaCha20Base.SIGMA.length);
        System.arraycopy(keyWords, 0, subKeyState, ChaCha20Base.SIGMA.length, 8);
        subKeyState[12] = nonce[0];
        subKeyState[13] = nonce[1];
        subKeyState[14] = nonce[2];
        subKeyState[15] = nonce[3];
        ChaCha20Base.shuffleState(subKeyState);
        // After shuffling, words 0 to 3 and 12 to 15 form the subkey, so words 12 to 15 are moved
        // into slots 4 to 7 and the first eight words are copied out.
        subKeyState[4] = subKeyState[12];
        subKeyState[5] = subKeyState[13];
        subKeyState[6] = subKeyState[14];
        subKeyState[7] = subKeyState[15];
        int[] subKey = Arrays.copyOf(subKeyState, 8);
        System.arraycopy(ChaCha20Base.SIGMA, 0, state, 0, ChaCha20Base.SIGMA.length);
        System.arraycopy(subKey, 0, state, ChaCha20Base.SIGMA.length, 8);
        // Word 12 holds the block counter, word 13 is fixed at zero, and the last two nonce words
        // fill words 14 and 15.
        state[12] = counter;
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];
        return state;
    }
}
