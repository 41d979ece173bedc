/*
 * Plain holder for two strings, timeDescr and timeDisplay, each reachable both as a public field
 * and through a getter and setter.
 */
package com.belnevia.solrifen.plus.model;

public class TimeFlow {
    public String timeDescr;
    public String timeDisplay;

    public String getTimeDescr() {
        return timeDescr;
    }

    public void setTimeDescr(String timeDescr) {
        this.timeDescr = timeDescr;
    }

    public String getTimeDisplay() {
        return timeDisplay;
    }

    public void setTimeDisplay(String timeDisplay) {
        this.timeDisplay = timeDisplay;
    }
}
