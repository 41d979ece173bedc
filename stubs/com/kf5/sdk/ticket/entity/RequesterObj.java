// Stand-in for KF5's RequesterObj: the payload of a create-ticket request (the ticket made, as JSON fields).
package com.kf5.sdk.ticket.entity;

import java.util.Map;

public class RequesterObj {
    private Map<String, Object> request;

    public Map<String, Object> getRequest() { return request; }
}
