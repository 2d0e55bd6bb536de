package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import t9.k_2;
import t9.l_2;

@Keep
public final class JavaFriendlyResult<T> {
    /**
     * Holds either the value itself or the failure wrapper, so it is kept as a plain Object.
     */
    private final Object kotlinResult;

    // A failed result is stored as the failure wrapper instead of the value.
    public final boolean isSuccess() {
        return !(this.kotlinResult instanceof k_2);
    }

    public JavaFriendlyResult(Object kotlinResult) {
        this.kotlinResult = kotlinResult;
    }

    public final Throwable exceptionOrNull() {
        return l_2.a(this.kotlinResult);
    }
}
