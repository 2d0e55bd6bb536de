package oa;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx-coroutines' default dispatcher. */
public final class h0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private h0_2() {
    }
}
