/*
 * Checks the crypto2 stream-cipher engines and MacVerifier against fixed expected bytes and round
 * trips. The block test subclasses ChaCha20Base with its own 12-byte nonce size and state layout,
 * so only the shared block function behind process is exercised. The XChaCha tests call initState
 * directly to read the derived key words, then use encrypt and decrypt to check the sealed
 * framing. The MAC test plugs in HMAC-SHA256, cut to the requested size, as the tag function.
 */
package crypto2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class ChaCha20Test {
    /**
     * Drops every character outside 0-9a-f, so spaces and uppercase digits are thrown away rather
     * than parsed. It then reads the rest two digits per byte; an odd last digit is ignored by the
     * integer division.
     */
    private static byte[] hex(String text) {
        text = text.replaceAll("[^0-9a-f]", "");
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static final byte[] KEY = hex("000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f");

    @Test
    public void blockFunctionMatchesRfc8439() throws Exception {
        // RFC 8439 2.3.2, with the 96-bit nonce layout of the RFC.
        ChaCha20Base ietf = new ChaCha20Base(1, KEY) {
            public int getNonceSize() {
                return 12;
            }

            // Fills all sixteen words with none left over: words 0-3 from SIGMA, 4-11 from the
            // key, word 12 the counter and words 13-15 the three nonce words.
            public int[] initState(int[] nonce, int counter) {
                int[] state = new int[16];
                System.arraycopy(SIGMA, 0, state, 0, 4);
                System.arraycopy(key, 0, state, 4, 8);
                state[12] = counter;
                System.arraycopy(nonce, 0, state, 13, 3);
                return state;
            }
        };
        byte[] block = ietf.process(hex("000000090000004a00000000"), new byte[64]);
        assertArrayEquals(hex("10f1e7e4d13b5915500fdd1fa32071c4c7d1f4c733c068030422aa9ac3d46c4e"
                + "d2826446079faa0914c2d705d98b02a2b5129cd1de164eb9cbd083e8a2503c4e"), block);
    }

    @Test
    public void xChaChaDerivesTheHChaCha20SubkeyOfTheDraft() throws Exception {
        XChaCha20Engine engine = new XChaCha20Engine(0, KEY);
        // The 16 given bytes are padded with zeros to 24, the nonce length this engine accepts; a
        // 4-int nonce is refused further down.
        byte[] nonce = Arrays.copyOf(hex("000000090000004a0000000031415927"), 24);
        int[] state = engine.initState(ChaCha20Base.toIntArray(nonce), 7);
        // Words 4-11 of the returned state hold the derived key. Writing them little-endian turns
        // them back into the 32 bytes compared here, and word 12 must still carry the counter 7
        // that was passed in.
        ByteBuffer subkey = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        subkey.asIntBuffer().put(state, 4, 8);
        assertArrayEquals(hex("82413b4227b27bfed30e42508a877d73a0f9e4d58a74a853c12ec41326d3ecdc"), subkey.array());
        assertEquals(7, state[12]);
    }

    @Test
    public void xChaChaRoundTripsAndRefusesOtherNonces() throws Exception {
        XChaCha20Engine engine = new XChaCha20Engine(1, KEY);
        byte[] message = "Ladies and Gentlemen of the class of '99: If I could offer you only one tip".getBytes();
        byte[] sealed = engine.encrypt(message);
        // Sealing adds exactly 24 bytes to the message, this engine's nonce length, so the
        // ciphertext is as long as the plaintext and carries no tag.
        assertEquals(24 + message.length, sealed.length);
        assertArrayEquals(message, engine.decrypt(sealed));
        // initState rejects a 4-int nonce with an unchecked IllegalArgumentException, while
        // process with a 12-byte nonce fails with the checked GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> engine.initState(new int[4], 0));
        assertThrows(GeneralSecurityException.class, () -> engine.process(new byte[12], message));
    }

    @Test
    public void macVerifierChecksTagsOfItsSize() throws Exception {
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(KEY, "HmacSHA256"));
        // The tag function truncates the 32-byte HMAC to whatever size MacVerifier asks for, so
        // the verifier alone sets the tag length.
        crypto.CipherOperation prf = (size, message) -> Arrays.copyOf(hmac.doFinal(message), size);
        // A size of 9 is refused when the verifier is built, while 16 is accepted below.
        assertThrows(InvalidAlgorithmParameterException.class, () -> new MacVerifier(prf, 9));
        MacVerifier mac = new MacVerifier(prf, 16);
        byte[] tag = mac.computeTag("hello".getBytes());
        assertEquals(16, tag.length);
        mac.verify(tag, "hello".getBytes());
        // Flipping the lowest bit of the first byte must make verify throw; verify returning
        // normally is the passing case just above.
        tag[0] ^= 1;
        // Copied into an effectively final variable so that the lambda can capture it.
        byte[] tampered = tag;
        assertThrows(GeneralSecurityException.class, () -> mac.verify(tampered, "hello".getBytes()));
        assertEquals(32, RandomBytes.generate(32).length);
    }
}
