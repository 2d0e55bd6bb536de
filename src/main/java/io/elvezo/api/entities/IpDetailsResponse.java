/*
 * Gson fills countryCode from the JSON key of the same name; it stays null when the answer lacks
 * it.
 */
package io.elvezo.api.entities;

import com.google.gson.annotations.SerializedName;

/** What the IP lookup answers: the country of the address. */
public class IpDetailsResponse {
    @SerializedName("countryCode")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
