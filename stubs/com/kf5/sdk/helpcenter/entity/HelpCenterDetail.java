// Stand-in for KF5's HelpCenterDetail: the payload of an article request, the article itself.
package com.kf5.sdk.helpcenter.entity;

public class HelpCenterDetail {
    private HelpCenterItem post;

    public HelpCenterItem getPost() { return post; }
}
