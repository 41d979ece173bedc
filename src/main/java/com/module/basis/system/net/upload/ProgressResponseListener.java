package com.module.basis.system.net.upload;

/**
 * 响应体读取进度回调
 */
public interface ProgressResponseListener {
    /**
     * @param bytesRead     已读取字节数
     * @param contentLength 总长度，未知时为-1
     * @param done          是否读取完成
     */
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
