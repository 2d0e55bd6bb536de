// Stand-in for Firebase's the measurement client (a push and analytics service that is not rebuilt here): runs its steps; consent holds the consent it was last given.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class MeasurementClient {
    public volatile Bundle consent;

    public void b(Runnable step) {
        // The step runs at once on the calling thread, not queued on a worker.
        step.run();
    }
}
