// Stand-in for KF5's IMMessage: a customer-service chat message and the file it carries.
package com.kf5.sdk.im.entity;

public class IMMessage {
    private Upload upload;

    public Upload getUpload() { return upload; }

    public void setUpload(Upload upload) { this.upload = upload; }
}
