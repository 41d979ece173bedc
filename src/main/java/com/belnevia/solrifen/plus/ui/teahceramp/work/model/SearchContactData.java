package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.util.List;
import java.io.Serializable;

/**
 * 搜索联系人的结果分页
 */
public class SearchContactData implements Serializable {

    public int pageSize;
    public List<Contact> datas;
    public long totalSize;

    public int getPageSize() {
        return pageSize;
    }

    public List<Contact> getDatas() {
        return datas;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
