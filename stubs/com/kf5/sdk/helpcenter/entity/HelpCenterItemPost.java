// Stand-in for KF5's HelpCenterItemPost: one page of help-center article items and the next page number.
package com.kf5.sdk.helpcenter.entity;

import java.util.List;

public class HelpCenterItemPost {
    private List<HelpCenterItem> posts;
    private int next_page;

    public List<HelpCenterItem> getPosts() { return posts; }

    public int getNext_page() { return next_page; }
}
