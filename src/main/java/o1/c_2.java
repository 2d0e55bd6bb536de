package o1;

/** The profile data of one dex file: its key and the checksum it was written for. */
public final class c_2 {
    public final String key;
    public final long dexChecksum;

    public c_2(String key, long dexChecksum) {
        this.key = key;
        this.dexChecksum = dexChecksum;
    }
}
