package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of MediaEdit
 */
public class MediaEdit implements Serializable {

    public String desc;
    public String mediaId;
}
