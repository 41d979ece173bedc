package com.module.basis.system.net;

import java.io.Serializable;

/**
 * Model for the JSON of HttpResult
 */
public class HttpResult implements Serializable {

    public String code;
    public String data;
    public String message;
    public String contentType;
    public String bytes;
    public String url;
    public String headers;
    public String contentLength;
    public String inputStream;
}
