package com.module.basis.comm.publicclazz;

/**
 * 要上传的一个文件：文件名和本地路径
 */
public class UploadFileItem {

    public String fileName;
    public String localPath;

    public UploadFileItem(String fileName, String localPath) {
        this.fileName = fileName;
        this.localPath = localPath;
    }
}
