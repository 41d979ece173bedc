package com.module.basis.comm.publicclazz;

import java.io.Serializable;

/**
 * Model for the JSON of SourceRequestResult
 */
public class SourceRequestResult implements Serializable {

    public String responseCode;
    public String responseBytes;
    public String cachePath;
    public String mimeType;
    public String responseCharset;
}
