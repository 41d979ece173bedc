/*
 * Event carrying one int inform id, set in the constructor or through the setter, with no range
 * check.
 */
package com.belnevia.solrifen.user.bean.event;

public class InformProcess {
    public int informId;

    public InformProcess(int informId) {
        this.informId = informId;
    }

    public int getInformId() {
        return informId;
    }

    public void setInformId(int informId) {
        this.informId = informId;
    }
}
