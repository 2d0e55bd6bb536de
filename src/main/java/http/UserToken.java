/*
 * Gson fills message from the JSON, and getMessage turns an absent message into an empty string,
 * so callers never see null.
 */
package http;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to the reset-password and push-token calls. */
public class UserToken {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message == null ? "" : message;
    }
}
