/*
 * Produces and checks message authentication tags by asking a CipherOperation to turn a message
 * into a tag of a fixed byte size. verify recomputes the tag through computeTag and compares it
 * with the supplied one, so creating and checking tags always use the same operation and size. The
 * constructor rejects small sizes and runs the operation once before the object is used.
 */
package crypto2;

import crypto.CipherOperation;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import macs.MacPrimitive;

public final class MacVerifier implements MacPrimitive {
    public final CipherOperation cipher;
    public final int tagSize;

    public MacVerifier(CipherOperation cipherOperation, int tagSize) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.cipher = cipherOperation;
        this.tagSize = tagSize;
        // Tags shorter than 10 bytes are refused; for example, tagSize 8 throws here before any
        // message is processed.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        } else {
            // Fails early if the operation cannot produce a tag of this size.
            cipherOperation.transform(tagSize, new byte[0]);
        }
    }

    @Override
    public final void verify(byte[] tag, byte[] message) throws GeneralSecurityException {
        // A mismatch is reported by throwing GeneralSecurityException rather than returning false,
        // so callers must catch it to handle a bad tag.
        if (!arrays.ByteArrays.equal(this.computeTag(message), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeTag(byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Each call asks the operation for tagSize bytes computed over the whole message.
        return this.cipher.transform(this.tagSize, message);
    }
}
