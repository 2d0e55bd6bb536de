// Stand-in for the steps of Firebase's measurement client (a push and analytics service that is not rebuilt here): kind 1 sets the consent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class MeasurementClientStep implements Runnable {
    private final MeasurementClient client;
    private final Bundle bundle;
    private final int kind;

    public MeasurementClientStep(MeasurementClient client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown step " + kind);
        }
        client.consent = new Bundle(bundle);
    }
}
