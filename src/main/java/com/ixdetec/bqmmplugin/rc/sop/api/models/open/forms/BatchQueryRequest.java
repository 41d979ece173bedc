package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import java.util.List;

/**
 * The body of a lookup of several emoticons by code.
 */
public class BatchQueryRequest {

    private List<String> codes;

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }
}
