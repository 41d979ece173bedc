/*
 * Checked exception that wraps a single message and adds no fields or behavior of its own.
 */
package com.belnevia.solrifen.plus.exception;

public class LoginException extends Exception {

    public LoginException(String str) {
        super(str);
    }
}
