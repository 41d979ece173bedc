/*
 * Lists fresh items for the classmate circle by registering nine item delegates with the
 * multi-type base adapter. The listener constructor keeps six of those delegates in fields and
 * passes each the same listener. The boolean constructor builds all its delegates inline and keeps
 * no references. setModuleName, setTalkUserId and setWhere pass a value to each retained delegate
 * and skip null fields, so after the boolean constructor they reach no delegate and only setWhere
 * stores its value.
 */
package com.belnevia.solrifen.user.classmate.adapter;

import android.app.Activity;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.ClassmateCircleHeadDelegate;
import unnamed.CommonItemDelegate;
import unnamed.CustomItemDelegate;
import unnamed.DefaultFreshItemDelegate;
import unnamed.LinkItemDelegate3;
import unnamed.ShortVideoDelegate;
import unnamed.UnpublishedFreshDelegate;
import unnamed.VideoFreshItemDelegate;
import unnamed.VideoItemDelegate;

/**
 * 同学圈adpter
 */

public class ClassmateCircleAdapter extends MultiItemTypeAdapter<FreshItem> {

    public static final String WHERE_TYPE_CIRCLE = "同学圈/校内";
    public static final String WHERE_TYPE_RECOMMAND = "同学圈/推荐";

    /**
     * These six fields are set only by the listener constructor and stay null after the boolean
     * one, which is why every setter checks them for null.
     */
    public CommonItemDelegate commonItemDelegate;
    public ShortVideoDelegate shortVideoItemDelegate;
    public CustomItemDelegate customItemDelegate;
    public LinkItemDelegate3 newsItemDelegate;
    public VideoItemDelegate videoItemDelegate;
    public VideoFreshItemDelegate liveItemDelegate;
    /**
     * Holds the last value given to setWhere and stays null until that method is called.
     */
    public String where;

    /**
     * The six retained delegates share one listener, while the head, unpublished and default
     * delegates are built without it.
     */
    public ClassmateCircleAdapter(Activity context, List<FreshItem> datas, OnClassmateListener onClassmateListener) {
        super(context, datas);
        commonItemDelegate = new CommonItemDelegate(context, onClassmateListener);
        shortVideoItemDelegate = new ShortVideoDelegate(context, onClassmateListener);
        customItemDelegate = new CustomItemDelegate(context, onClassmateListener);
        newsItemDelegate = new LinkItemDelegate3(context, onClassmateListener);
        videoItemDelegate = new VideoItemDelegate(context, onClassmateListener);
        liveItemDelegate = new VideoFreshItemDelegate(context, onClassmateListener);
        // All nine delegates go to the base adapter in this order; the head delegate is created
        // inline and not kept, so the setters never reach it.
        addItemViewDelegate(commonItemDelegate);
        addItemViewDelegate(shortVideoItemDelegate);
        addItemViewDelegate(customItemDelegate);
        addItemViewDelegate(new ClassmateCircleHeadDelegate(context));
        addItemViewDelegate(newsItemDelegate);
        addItemViewDelegate(videoItemDelegate);
        addItemViewDelegate(liveItemDelegate);
        addItemViewDelegate(new UnpublishedFreshDelegate());
        addItemViewDelegate(new DefaultFreshItemDelegate());
    }

    /**
     * Only the common and short-video delegates get isSchoolList, and four others get a null
     * listener. No delegate is stored, so the fields above stay null.
     */
    public ClassmateCircleAdapter(Activity context, List<FreshItem> datas, boolean isSchoolList) {
        super(context, datas);
        addItemViewDelegate(new CommonItemDelegate(context, isSchoolList));
        addItemViewDelegate(new ShortVideoDelegate(context, isSchoolList));
        addItemViewDelegate(new ClassmateCircleHeadDelegate(context));
        addItemViewDelegate(new CustomItemDelegate(context, null));
        addItemViewDelegate(new LinkItemDelegate3(context, null));
        addItemViewDelegate(new VideoItemDelegate(context, null));
        addItemViewDelegate(new VideoFreshItemDelegate(context, null));
        addItemViewDelegate(new UnpublishedFreshDelegate());
        addItemViewDelegate(new DefaultFreshItemDelegate());
    }

    public void setModuleName(String moduleName) {
        // With the boolean constructor every branch is skipped, so the call does nothing instead
        // of throwing.
        if (commonItemDelegate != null) {
            commonItemDelegate.setModuleName(moduleName);
        }
        if (shortVideoItemDelegate != null) {
            shortVideoItemDelegate.setModuleName(moduleName);
        }
        if (customItemDelegate != null) {
            customItemDelegate.setModuleName(moduleName);
        }
        if (videoItemDelegate != null) {
            videoItemDelegate.setModuleName(moduleName);
        }
        if (liveItemDelegate != null) {
            liveItemDelegate.setModuleName(moduleName);
        }
        if (newsItemDelegate != null) {
            newsItemDelegate.setModuleName(moduleName);
        }
    }

    /**
     * Does the same fan-out as setModuleName over the same six fields, with the same null
     * skipping.
     */
    public void setTalkUserId(String userId) {
        if (commonItemDelegate != null) {
            commonItemDelegate.setTalkUserId(userId);
        }
        if (shortVideoItemDelegate != null) {
            shortVideoItemDelegate.setTalkUserId(userId);
        }
        if (customItemDelegate != null) {
            customItemDelegate.setTalkUserId(userId);
        }
        if (videoItemDelegate != null) {
            videoItemDelegate.setTalkUserId(userId);
        }
        if (liveItemDelegate != null) {
            liveItemDelegate.setTalkUserId(userId);
        }
        if (newsItemDelegate != null) {
            newsItemDelegate.setTalkUserId(userId);
        }
    }

    public void setWhere(String where) {
        // The value is stored before the delegates are checked, so the field keeps the last value
        // under either constructor.
        this.where = where;
        if (commonItemDelegate != null) {
            commonItemDelegate.setWhere(where);
        }
        if (shortVideoItemDelegate != null) {
            shortVideoItemDelegate.setWhere(where);
        }
        if (customItemDelegate != null) {
            customItemDelegate.setWhere(where);
        }
        if (videoItemDelegate != null) {
            videoItemDelegate.setWhere(where);
        }
        if (liveItemDelegate != null) {
            liveItemDelegate.setWhere(where);
        }
        if (newsItemDelegate != null) {
            newsItemDelegate.setWhere(where);
        }
    }
}
