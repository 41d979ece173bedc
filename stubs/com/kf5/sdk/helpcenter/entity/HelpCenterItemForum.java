// Stand-in for KF5's HelpCenterItemForum: one page of help-center forum items and the next page number.
package com.kf5.sdk.helpcenter.entity;

import java.util.List;

public class HelpCenterItemForum {
    private List<HelpCenterItem> forums;
    private int next_page;

    public List<HelpCenterItem> getForums() { return forums; }

    public int getNext_page() { return next_page; }
}
