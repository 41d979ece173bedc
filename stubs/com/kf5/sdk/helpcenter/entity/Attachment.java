// Stand-in for KF5's Attachment: an uploaded file (name, URL, and the token a ticket refers to it by).
package com.kf5.sdk.helpcenter.entity;

public class Attachment {
    private String name;
    private String content_url;
    private String token;

    public String getName() { return name; }
    public String getContent_url() { return content_url; }
    public String getToken() { return token; }
}
