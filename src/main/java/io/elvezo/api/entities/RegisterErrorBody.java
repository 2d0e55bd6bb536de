/*
 * Gson-mapped registration error with one message field each for first name, last name, email and
 * password. Each getter turns a null field into "", for example a key missing from the JSON, so
 * callers never get null.
 */
package io.elvezo.api.entities;

import com.google.gson.annotations.SerializedName;

public class RegisterErrorBody
{
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    public String getFirstName() {
        return (this.firstName == null) ? "" : this.firstName;
    }

    public String getLastName() {
        return (this.lastName == null) ? "" : this.lastName;
    }

    public String getEmail() {
        return (this.email == null) ? "" : this.email;
    }

    public String getPassword() {
        return (this.password == null) ? "" : this.password;
    }
}
