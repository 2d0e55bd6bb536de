package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Transforms a block of bytes with a cipher.
 */
public interface CipherOperation {

  /**
   * Transforms the given bytes in the given mode.
   *
   * @param cipherMode
   *          the mode to run the cipher in.
   * @param message
   *          the bytes to transform.
   * @return the transformed bytes.
   */
  byte[] transform(int cipherMode, byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
