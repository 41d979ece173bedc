/*
 * Holds one page of results: the item list and a count read alongside it.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.http;

import java.io.Serializable;
import java.util.List;

public class PagedResult<T> implements Serializable {
    public Integer count;
    public List<T> list;

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
