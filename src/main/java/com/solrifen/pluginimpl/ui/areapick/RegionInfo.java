package com.solrifen.pluginimpl.ui.areapick;

import java.io.Serializable;

/**
 * 地区选择器的一项：编码、上级编码和显示文字
 */
public class RegionInfo implements Serializable {

    public String id;
    public String parentId;
    public String pickerViewText;

    public RegionInfo() {
    }

    /** A picker entry: its index, the index of its parent column entry (-1 for none) and its text. */
    public RegionInfo(int id, int parentId, String name) {
        this(name, String.valueOf(id), String.valueOf(parentId));
    }

    /** A region row: its name, region_id and region_pid. */
    public RegionInfo(String name, String id, String parentId) {
        this.pickerViewText = name;
        this.id = id;
        this.parentId = parentId;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }
}
