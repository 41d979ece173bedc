/*
 * Event carrying an optional source string. The no-argument constructor leaves it null, and there
 * is no setter.
 */
package com.belnevia.solrifen.user.bean.event;

public class RefreshEvent {
    public String _from;

    public RefreshEvent(){

    }

    public RefreshEvent(String from) {
        this._from = from;
    }

    public String getFrom() {
        return _from;
    }
}
