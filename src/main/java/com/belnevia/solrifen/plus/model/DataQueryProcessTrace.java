/*
 * Wraps a page of ProcessTrace rows; the field and its accessors use the name queryProcessTrack,
 * not ProcessTrace.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 功能描述:DataQueryProcessTrace
 *
 */

public class DataQueryProcessTrace {

    public QueryPageRows<ProcessTrace> queryProcessTrack;

    public QueryPageRows<ProcessTrace> getQueryProcessTrack() {
        return queryProcessTrack;
    }

    public void setQueryProcessTrack(QueryPageRows<ProcessTrace> queryProcessTrack) {
        this.queryProcessTrack = queryProcessTrack;
    }
}
