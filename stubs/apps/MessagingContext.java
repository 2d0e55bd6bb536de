// Stand-in for Firebase's FirebaseApp (a push and analytics service that is not rebuilt here): the app that messaging belongs to.
package apps;

import android.content.Context;

public final class MessagingContext {
    public final Context applicationContext;
    private boolean deleted;

    public MessagingContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void checkNotDeleted() {
        // Nothing sets deleted, so this never throws here, while FirebaseApp throws once delete()
        // has run.
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
