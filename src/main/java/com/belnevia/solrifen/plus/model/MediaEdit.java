package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 校园号资料的修改
 */
public class MediaEdit implements Serializable {

    public String desc;
    public String mediaId;
    /** The media's picture (icon), set once a newly chosen one is uploaded. */
    public String icon;
}
