/*
 * Request body holding an email, a password and the device's default time-zone ID, which Gson
 * writes under "time_zone_id".
 */
package io.elvezo.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.TimeZone;

public class LoginEmailRequestBody {
  @SerializedName("time_zone_id")
  private String timeZone;
  private String email;
  private String password;

  public LoginEmailRequestBody(final String email, final String password) {
    super();
      this.timeZone = TimeZone.getDefault().getID();
      this.email = email;
      this.password = password;
      Locale.getDefault();
  }
}
