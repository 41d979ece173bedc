package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * Model for the JSON of QueryAuthNoticeData
 */
public class QueryAuthNoticeData implements Serializable {

    public String datas;

    public String getDatas() {
        return datas;
    }
}
