package com.module.basis.comm.publicclazz;

/**
 * 上传的进度和结果
 */
public interface UploadFileListener {

    void result(boolean status, String responseText, String info);

    void onProgress(long currentLength, long totalLength);
}
