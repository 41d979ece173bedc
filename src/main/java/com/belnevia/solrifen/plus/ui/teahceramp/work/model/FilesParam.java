package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * 通知附件：文件名、类型、路径和大小
 */
public class FilesParam implements Serializable {

    public String fileName;
    public String fileType;
    public String filePath;
    public String fileSizeStr;
    public long fileSize;

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSizeStr() {
        return fileSizeStr;
    }

    public long getFileSize() {
        return fileSize;
    }

    public FilesParam(String fileSizeStr, long fileSize, String filePath, String fileName, String fileType) {
        this.fileSizeStr = fileSizeStr;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileType = fileType;
    }
}
