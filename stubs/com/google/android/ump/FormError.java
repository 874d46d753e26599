package com.google.android.ump;

/** Stand-in for UMP's FormError: a = its message. */
public final class FormError {
    public final String a;

    /**
     * Holds only a message; UMP's FormError also carries an error code.
     */
    public FormError(String message) {
        this.a = message;
    }
}
