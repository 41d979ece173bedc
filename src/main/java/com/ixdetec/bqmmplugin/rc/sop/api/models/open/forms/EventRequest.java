/*
 * Wraps a list of BQMMEvent records with an sdk_mode string; setEvents stores the given list
 * reference, so later changes to that list show here.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import java.util.List;

public class EventRequest {
    public List<BQMMEvent> events;
    public String sdk_mode;

    public List<BQMMEvent> getEvents() {
        return events;
    }

    public String getSdk_mode() {
        return sdk_mode;
    }

    public void setEvents(List<BQMMEvent> events) {
        this.events = events;
    }

    public void setSdk_mode(String sdk_mode) {
        this.sdk_mode = sdk_mode;
    }
}
