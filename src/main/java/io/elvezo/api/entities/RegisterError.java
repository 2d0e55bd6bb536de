package io.elvezo.api.entities;

/**
 * Fixed set of registration failures. Each constant carries one English message, and getMessage
 * returns that message unchanged.
 */
public enum RegisterError {
    INVALID_FIRST_NAME("First Name is invalid."),
    INVALID_LAST_NAME("Last Name is invalid."),
    INVALID_PASSWORD("Password should contain at least 6 characters."),
    EMAIL_ALREADY_TAKEN("This email address has already been taken.");

    private final String message;

    RegisterError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
