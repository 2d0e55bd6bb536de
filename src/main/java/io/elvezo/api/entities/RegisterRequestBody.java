/*
 * An immutable body serialized by Gson: the names and the terms flag go out under snake_case keys,
 * while email and password keep their field names.
 */
package io.elvezo.api.entities;

import com.google.gson.annotations.SerializedName;

/** What the register screen sends to api/user/signup. */
public class RegisterRequestBody {
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
    private final String email;
    private final String password;
    /**
     * Sent as a JSON boolean under accept_terms.
     */
    @SerializedName("accept_terms")
    private final boolean acceptTerms;

    public RegisterRequestBody(String firstName, String lastName, String email, String password, boolean acceptTerms) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.acceptTerms = acceptTerms;
    }
}
