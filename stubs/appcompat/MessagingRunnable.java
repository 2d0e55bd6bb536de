// Stand-in for Firebase's FirebaseMessaging's background steps (a push and analytics service that is not rebuilt here): kind 29 fetches the token into the source.
package appcompat;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import tasks.TaskCompletionSource;

public final class MessagingRunnable implements Runnable {
    private final FirebaseMessaging messaging;
    private final int kind;
    private final TaskCompletionSource<String> source;

    public MessagingRunnable(FirebaseMessaging messaging, int kind, TaskCompletionSource<String> source) {
        this.messaging = messaging;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        if (kind != 29) {
            throw new IllegalStateException("Unknown step " + kind);
        }
        String token = FirebaseMessaging.token;
        if (token == null) {
            source.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        } else {
            source.setResult(token);
        }
    }
}
