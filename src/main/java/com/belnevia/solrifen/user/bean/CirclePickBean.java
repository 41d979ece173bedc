package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * 选择的圈子（或分类）：id 和名称
 */
public class CirclePickBean implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The text the picker shows for this item. */
    public String getPickerViewText() {
        return name;
    }

    public CirclePickBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
