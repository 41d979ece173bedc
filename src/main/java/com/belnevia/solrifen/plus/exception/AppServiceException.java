/*
 * Checked exception that carries only a message string, so callers must catch or declare it.
 */
package com.belnevia.solrifen.plus.exception;

public class AppServiceException extends Exception {
    public AppServiceException(String str) {
        super(str);
    }
}
