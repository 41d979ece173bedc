package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * Model for the JSON of FilesParam
 */
public class FilesParam implements Serializable {

    public String fileName;
    public String fileType;
    public String filePath;
    public String fileSizeStr;
    public String fileSize;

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

    public String getFileSize() {
        return fileSize;
    }
}
