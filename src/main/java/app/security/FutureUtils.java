/*
 * Small static helpers for completing a CompletableFuture and for ordering a priority queue.
 */
package app.security;


import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;

import v4.KeyComparator;
import v4.KeyExtractor;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class FutureUtils {
    public static Comparator naturalOrderComparator() {
        // Orders elements by the key that KeyExtractor pulls out, compared with KeyComparator
        // rather than the key's own compareTo.
        return Comparator.comparing(KeyExtractor.INSTANCE, KeyComparator.INSTANCE);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static void completeWithError(CompletableFuture completableFuture, UninitializedMessageException error) {
        completableFuture.completeExceptionally(error);
    }

    public static void completeWith(CompletableFuture completableFuture, Object obj) {
        // complete ignores the value if the future is already done, and the returned flag is
        // discarded.
        completableFuture.complete(obj);
    }

    public static void completeExceptionally(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }
}
