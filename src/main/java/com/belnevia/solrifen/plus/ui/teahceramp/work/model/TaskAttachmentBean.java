package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One attachment of a task: its file name (without extension), type (the extension), size text
 * and download url.
 */
public class TaskAttachmentBean implements Serializable {
    @SerializedName("name")
    public String name = null;

    @SerializedName("type")
    public String type = null;

    @SerializedName("size")
    public String size = null;

    @SerializedName("url")
    public String url = null;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
