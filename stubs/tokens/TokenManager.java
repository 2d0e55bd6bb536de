// Stand-in for Firebase's FirebaseMessaging.AutoInit (a push and analytics service that is not rebuilt here): whether the token is fetched by itself.
package tokens;

public final class TokenManager {
    public final Object messaging;
    public final Object tokenListener;
    public Object pendingToken;
    public Boolean autoInitEnabled;
    private boolean initialized;

    public TokenManager(Object messaging, Object tokenListener) {
        this.messaging = messaging;
        this.tokenListener = tokenListener;
    }

    public synchronized void initialize() {
        initialized = true;
    }
}
