/*
 * Checked exception whose only state is the detail message passed to its constructor.
 */
package com.belnevia.solrifen.plus.exception;

public class JsException extends Exception {

    public JsException(String detailMessage) {
        super(detailMessage);
    }
}
