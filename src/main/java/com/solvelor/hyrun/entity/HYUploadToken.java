package com.solvelor.hyrun.entity;

/**
 * A token for uploading the run's photos to the file store.
 */
public class HYUploadToken {

    private String uploadToken;

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }
}
