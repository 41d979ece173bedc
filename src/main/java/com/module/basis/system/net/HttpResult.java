package com.module.basis.system.net;

import java.util.Map;
import java.io.InputStream;
import java.io.Serializable;

/**
 * 一次网络请求的结果：状态码、内容（文本、字节或流）和响应头
 */
public class HttpResult implements Serializable {

    public int code;
    public String data;
    public String message;
    public String contentType;
    public byte[] bytes;
    public String url;
    public Map<String, String> headers;
    public int contentLength;
    public InputStream inputStream;
}
