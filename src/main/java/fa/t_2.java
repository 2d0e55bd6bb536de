/*
 * Static entry to BuildersKt.launch that takes a default-argument mask.
 */
package fa;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx-coroutines' launch. */
public final class t_2 {
    private t_2() {
    }

    /** Launches the block in the scope; bit 1 of defaults leaves out the context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Bit 1 set, or a null context, gives EmptyCoroutineContext: p(s, ctx, b, 1) ignores ctx,
        // while p(s, ctx, b, 0) launches in ctx; CoroutineStart.DEFAULT schedules the block at
        // once.
        CoroutineContext chosen = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, chosen, CoroutineStart.DEFAULT, block);
    }
}
