/*
 * verify returns nothing, so a tag that does not match has to be reported by throwing
 * GeneralSecurityException.
 */
package macs;

import java.security.GeneralSecurityException;

/** Computes message authentication tags and checks them. */
public interface MacPrimitive {
    byte[] computeTag(byte[] message) throws GeneralSecurityException;

    void verify(byte[] tag, byte[] message) throws GeneralSecurityException;
}
