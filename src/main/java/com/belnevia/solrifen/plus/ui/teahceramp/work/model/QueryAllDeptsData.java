package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.util.List;
import java.io.Serializable;

/**
 * 全部部门
 */
public class QueryAllDeptsData implements Serializable {

    public List<Dept> depts;

    public List<Dept> getDepts() {
        return depts;
    }
}
