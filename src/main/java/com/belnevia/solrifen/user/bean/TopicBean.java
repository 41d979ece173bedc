package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import java.io.Serializable;
import java.util.List;

/**
 * 话题和它的动态
 */
public class TopicBean implements Serializable {

    public String id;
    public String posterId;
    public List<FreshItem> freshList;
    public String title;
    public String tag;

    public String getId() {
        return id;
    }

    public String getPosterId() {
        return posterId;
    }

    public List<FreshItem> getFreshList() {
        return freshList;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
