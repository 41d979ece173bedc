package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One choice of a select field of a task operation: the label shown and the value sent back.
 */
public class TaskOperationFieldOptionBean implements Serializable {
    @SerializedName("label")
    public String label = null;

    @SerializedName("value")
    public String value = null;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
