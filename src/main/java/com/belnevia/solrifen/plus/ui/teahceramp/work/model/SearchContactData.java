package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * Model for the JSON of SearchContactData
 */
public class SearchContactData implements Serializable {

    public String pageSize;
    public String datas;
    public String totalSize;

    public String getPageSize() {
        return pageSize;
    }

    public String getDatas() {
        return datas;
    }

    public String getTotalSize() {
        return totalSize;
    }
}
