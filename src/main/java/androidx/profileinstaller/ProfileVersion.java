/*
 * Each constant is a four-byte array: three character bytes followed by a terminating zero.
 * DeviceProfileWriter's constructor picks one from the running API level.
 */
package androidx.profileinstaller;

/** The versions of the ART profile format, by Android release: N, O, O MR1, P and S. */
public final class ProfileVersion {
    public static final byte[] e = {'0', '1', '5', 0};
    public static final byte[] f = {'0', '1', '0', 0};
    public static final byte[] g = {'0', '0', '9', 0};
    public static final byte[] h = {'0', '0', '5', 0};
    public static final byte[] i = {'0', '0', '1', 0};

    private ProfileVersion() {
    }
}
