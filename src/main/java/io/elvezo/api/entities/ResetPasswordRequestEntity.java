/*
 * Request body that carries only an email address.
 */
package io.elvezo.api.entities;

public class ResetPasswordRequestEntity {
    private String email;

    public ResetPasswordRequestEntity(String email) {
        this.email = email;
    }
}
