package androidx.datastore.preferences.protobuf;

/** A message that was built without all its required fields. */
public final class t1_2 extends RuntimeException {
    public t1_2(String message) {
        super(message);
    }
}
