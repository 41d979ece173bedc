package com.module.basis.comm.publicclazz;

/**
 * 下载完成的回调：保存路径和文件名（后缀）
 */
public interface DownloadSuccess {

    void success(String path, String fileName);
}
