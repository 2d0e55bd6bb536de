/*
 * Request body for signing in with a social account token, plus the device's default time-zone ID
 * sent as "time_zone_id". The Facebook factory sets type "facebook" and the access token. The
 * Google factory sets type "google:android" and the ID token. Whichever token a factory does not
 * set stays null.
 */
package io.elvezo.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

public class LoginWithSocialRequestBody
{
    @SerializedName("time_zone_id")
    private String timeZone = TimeZone.getDefault().getID();

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("id_token")
    private String idToken;

    private String type;


    public String getAccessToken() { return this.accessToken; }
    public String getIdToken() { return this.idToken; }
    public String getType() { return this.type; }
    public void setAccessToken(final String accessToken) { this.accessToken = accessToken; }
    public void setIdToken(final String idToken) { this.idToken = idToken; }
    public void setType(final String type) { this.type = type; }

    public static final String TYPE_FACEBOOK = "facebook";
    public static final String TYPE_GOOGLE = "google:android";


    public static LoginWithSocialRequestBody getFacebookBody(String fbToken) {
        LoginWithSocialRequestBody rv = new LoginWithSocialRequestBody();
        rv.setType(TYPE_FACEBOOK);
        rv.setAccessToken(fbToken);
        return rv;
    }

    public static LoginWithSocialRequestBody getGoogleBody(String idToken) {
        LoginWithSocialRequestBody rv = new LoginWithSocialRequestBody();
        rv.setType(TYPE_GOOGLE);
        rv.setIdToken(idToken);
        return rv;
    }
}
