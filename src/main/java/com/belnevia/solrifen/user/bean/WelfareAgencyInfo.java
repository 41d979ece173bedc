/*
 * Wraps a list of WelfareAgencyBean results with a description, a count and a server URL.
 */
package com.belnevia.solrifen.user.bean;

import java.util.List;

/**
 * count is filled separately from results, so nothing here keeps it equal to the list size.
 */
public class WelfareAgencyInfo {
    public String desc;
    public int count;
    public String serverUrl;
    public List<WelfareAgencyBean> results;
}
