package com.module.basis.util.image;

import java.io.File;

/**
 * 图片加载进度与完成回调
 */
public interface LoadingImageListener {
    /** @param progress 0-100 */
    void setProgress(int progress);

    /** @param bytes 图片数据 @param file 磁盘缓存文件 */
    void loadingImageFinish(byte[] bytes, File file);
}
