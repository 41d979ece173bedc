package com.solrifen.pluginimpl.ui.areapick;

import java.io.Serializable;

/**
 * Model for the JSON of RegionInfo
 */
public class RegionInfo implements Serializable {

    public String pickerViewText;

    public String getPickerViewText() {
        return pickerViewText;
    }
}
