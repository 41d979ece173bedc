// Stand-in for KF5's HelpCenterItemCategory: one page of help-center category items and the next page number.
package com.kf5.sdk.helpcenter.entity;

import java.util.List;

public class HelpCenterItemCategory {
    private List<HelpCenterItem> categories;
    private int next_page;

    public List<HelpCenterItem> getCategories() { return categories; }

    public int getNext_page() { return next_page; }
}
