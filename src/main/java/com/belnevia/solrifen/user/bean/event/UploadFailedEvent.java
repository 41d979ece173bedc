/*
 * Event carrying a list of upload results, one entry for each failed file. The list is held by
 * reference and can be replaced through the setter.
 */
package com.belnevia.solrifen.user.bean.event;

import com.solrifen.pluginimpl.UploadFileImpl;

import java.util.List;

public class UploadFailedEvent {
    public List<UploadFileImpl.UploadFileResult> failedFiles;

    /**
     * The list is not copied, so later changes the caller makes to it show through getFailedFiles.
     * Nothing here rejects null or an empty list.
     */
    public UploadFailedEvent(List<UploadFileImpl.UploadFileResult> failedFiles) {
        this.failedFiles = failedFiles;
    }

    public List<UploadFileImpl.UploadFileResult> getFailedFiles() {
        return failedFiles;
    }

    public void setFailedFiles(List<UploadFileImpl.UploadFileResult> failedFiles) {
        this.failedFiles = failedFiles;
    }
}
