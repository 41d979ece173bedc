package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;

/**
 * An uploaded file attached to a notice being sent: where it was stored, its name, type
 * (extension) and size text.
 */
public class InformAttachmentBean implements Serializable {
    public String fileUrl;
    public String fileName;
    public String fileType;
    public String fileSize;

    public InformAttachmentBean(String fileUrl, String fileName, String fileType, String fileSize) {
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }
}
