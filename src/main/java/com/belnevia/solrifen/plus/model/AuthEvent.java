/*
 * Wraps an integer event code: 1 reads as has-new, 2 as refresh, and any other value as neither.
 */
package com.belnevia.solrifen.plus.model;

public class AuthEvent {

    public AuthEvent(int authEventType) {
        this.authEventType = authEventType;
    }

    public int authEventType;
    public boolean isHasNew(){
        return authEventType == 1;
    }
    public boolean isRefresh(){
        return authEventType == 2;
    }
}
