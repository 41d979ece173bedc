package com.module.basis.comm.publicclazz;

import java.io.Serializable;

/**
 * Model for the JSON of UploadFileItem
 */
public class UploadFileItem implements Serializable {

    public String localPath;
    public String fileName;
}
