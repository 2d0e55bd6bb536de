// Stand-in for the Facebook SDK's CallbackManagerImpl.Callback (a sign-in service that is not rebuilt here): handles the result of an activity started for a request code.
package callbacks;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onActivityResult(Intent data, int resultCode);
}
