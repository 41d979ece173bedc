package com.module.basis.comm.publicclazz;

/**
 * 加载一个网页资源的结果：状态码、内容、缓存文件、类型和编码
 */
public class SourceRequestResult {

    public int responseCode;
    public byte[] responseBytes;
    public String cachePath;
    public String mimeType;
    public String responseCharset;
}
