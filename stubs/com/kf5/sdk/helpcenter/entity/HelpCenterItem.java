// Stand-in for KF5's HelpCenterItem: a help-center category, forum or article (id, title, content, time).
package com.kf5.sdk.helpcenter.entity;

public class HelpCenterItem {
    private int id;
    private String title;
    private String content;
    private long created_at;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public long getCreated_at() { return created_at; }
}
