/*
 * Unchecked, so it can be thrown without being declared; it carries a message only, with no cause.
 */
package androidx.datastore.preferences.protobuf;

/** A message that was built without all its required fields. */
public final class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException(String message) {
        super(message);
    }
}
