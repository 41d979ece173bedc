/*
 * Holds what a tag query returns: a list of posts, a second list named topFreshList, and a map
 * from string keys to FreshItemVo entries. Accessors pass the fields through unchanged, so absent
 * parts stay null.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItemVo;

import java.util.List;
import java.util.Map;

/**
 * 标签返回的内容
 */
public class ConsultBean {

    public List<FreshItem> freshItemList;
    public List<FreshItem> topFreshList;
    /**
     * The keys come with the data; nothing here checks how they relate to the posts in the two
     * lists.
     */
    public Map<String,FreshItemVo> map;

    public List<FreshItem> getFreshItemList() {
        return freshItemList;
    }

    public Map<String,FreshItemVo> getMap() {
        return map;
    }

    public List<FreshItem> getTopFreshList() {
        return topFreshList;
    }

    public void setFreshItemList(List<FreshItem> freshItemList) {
        this.freshItemList = freshItemList;
    }

    public void setMap(Map<String,FreshItemVo> map) {
        this.map = map;
    }

    public void setTopFreshList(List<FreshItem> topFreshList) {
        this.topFreshList = topFreshList;
    }
}
