/*
 * Schedules repeated attempts on a WebViewManager with delays that grow exponentially, up to a
 * maximum count. Each retry call uses up one attempt and hands the delay, this manager and the
 * completion to a RetryCoroutine. Once the attempts run out, the completion receives false at
 * once, and reset restores the full budget.
 */
package net.norrorel.cm_sdk_android_v3;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;

import core.RetryCoroutine;


import kotlin.jvm.internal.DefaultConstructorMarker;
import fa.t_2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

@Keep
public final class RetryManager {
    private final long baseDelay;
    private final CoroutineScope coroutineScope;
    private final int maxRetryCount;
    public final WebViewManager retryable;
    /**
     * Attempts used so far; it grows in retry and goes back to 0 only in reset.
     */
    private int retryCount;

    public RetryManager(int maxRetryCount, long baseDelay, WebViewManager retryable, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(retryable, "retryable");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.maxRetryCount = maxRetryCount;
        this.baseDelay = baseDelay;
        this.retryable = retryable;
        this.coroutineScope = coroutineScope;
    }

    // Bits of defaults mark the arguments that take their default value.
    public RetryManager(int maxRetryCount, long baseDelay, WebViewManager retryable, CoroutineScope coroutineScope, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 gives 3 retries, bit 2 a base delay of 2000 and bit 8 a scope on the default
        // dispatcher; bit 4 has no default, so retryable must always be passed.
        this((defaults & 1) != 0 ? 3 : maxRetryCount, (defaults & 2) != 0 ? 2000L : baseDelay, retryable, (defaults & 8) != 0 ? CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()) : coroutineScope);
    }

    public final boolean canRetry() {
        return this.retryCount < this.maxRetryCount;
    }

    public final void retry(final Function1<Object, Object> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (canRetry()) {
            long delay = this.baseDelay;
            int attempt = this.retryCount;
            // The count is raised before scheduling, and the shift uses the old count, so the
            // first delay is the base itself: with base 2000 the delays run 2000, 4000, 8000.
            this.retryCount = attempt + 1;
            // The delay doubles with every attempt.
            t_2.p(this.coroutineScope, null, new RetryCoroutine(delay * (1 << attempt), this, completion, null), 3);
            return;
        }
        System.out.println((Object) "Max retry count reached.");
        completion.invoke(Boolean.FALSE);
    }

    public final void reset() {
        this.retryCount = 0;
    }
}
