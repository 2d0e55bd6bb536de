/*
 * Response holding a redirect URL and an optional "password" array of error messages.
 * getErrorMessage returns the first message, or "" when the array is absent or empty.
 */
package io.elvezo.api.entities;

import com.google.gson.annotations.SerializedName;

public class RedirectResponseEntity {

    @SerializedName("password")
    private String[] password;

    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getErrorMessage()
    {
        if(this.password != null && this.password.length > 0)
            return this.password[0];

        return "";
    }
}
