package com.belnevia.solrifen.plus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 院系和它下面的专业（同学筛选的院系、专业选择用）
 */
public class Academy implements Serializable {

    public String id;
    public String name;
    public List<PickItem> majors;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PickItem> getMajors() {
        return majors;
    }
}
