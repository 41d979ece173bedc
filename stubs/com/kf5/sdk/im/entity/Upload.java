// Stand-in for KF5's Upload: the file of a chat message (remote URL, local path, type).
package com.kf5.sdk.im.entity;

public class Upload {
    private String url;
    private String localPath;
    private String type;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
