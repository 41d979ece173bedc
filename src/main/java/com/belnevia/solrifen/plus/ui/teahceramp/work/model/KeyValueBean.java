package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * 任务表单的一行：名称、值，值是附件时带地址
 */
public class KeyValueBean implements Serializable {

    public String key;
    public String value;
    public String url;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }
}
