/*
 * An immutable pair of a dex file's key and checksum, both set once in the constructor.
 */
package androidx.profileinstaller;

/** The profile data of one dex file: its key and the checksum it was written for. */
public final class DexProfileData {
    public final String key;
    public final long dexChecksum;

    public DexProfileData(String key, long dexChecksum) {
        this.key = key;
        this.dexChecksum = dexChecksum;
    }
}
