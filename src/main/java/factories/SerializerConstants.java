/*
 * Reading value first initialises RxJava's Schedulers class, since the field's initializer calls
 * into it.
 */
package factories;

import io.reactivex.schedulers.Schedulers;

/** Made ready with the shared schedulers: the trampoline scheduler's place in that order. */
public final class SerializerConstants {
    public static final int value = Schedulers.trampoline() == null ? -1 : 1;

    private SerializerConstants() {
    }
}
