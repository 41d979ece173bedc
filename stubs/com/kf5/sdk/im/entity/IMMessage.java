// Stand-in for KF5's IMMessage: a customer-service chat message: its text, its sender's id, the
// server's time stamp in seconds (0 until the server has it) and the file it carries.
package com.kf5.sdk.im.entity;

public class IMMessage {
    private Upload upload;
    private String message;
    private long created;
    private int userId;

    public Upload getUpload() { return upload; }

    public void setUpload(Upload upload) { this.upload = upload; }

    public String getMessage() { return message; }

    public long getCreated() { return created; }

    public int getUserId() { return userId; }
}
