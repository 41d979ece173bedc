/*
 * Groups one circle with its hot and latest posts. Its only logic merges the single hot post into
 * the hot-post list when that list is read.
 */
package com.belnevia.solrifen.user.bean;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.TopCircle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;

public class ClassmateCircleBean {

    public TopCircle topCircle;             // 热门圈子
    public FreshItem hotFreshItem;          // 最新的热门帖子
    public List<FreshItem> topCircleList;   // 当前热门圈子下面的热门帖子集合
    public List<FreshItem> freshItemList;   // 当前热门圈子下面的最新帖子集合

    public TopCircle getTopCircle() {
        return topCircle;
    }

    public FreshItem getHotFreshItem() {
        return hotFreshItem;
    }

    /**
     * A null list yields a new empty list on each call, and that list is not stored, so items
     * added to it are lost.
     */
    public List<FreshItem> getFreshItemList() {
        return freshItemList == null ? new ArrayList<>() : freshItemList;
    }

    /**
     * Creates and stores the list when it is null. It then appends hotFreshItem at the end unless
     * an item with the same freshId is already there. Repeated calls therefore add the hot post at
     * most once, and the stored list itself is returned and changed.
     */
    public List<FreshItem> getTopCircleList() {
        if (topCircleList == null) {
            topCircleList = new ArrayList<>();
        }
        if (hotFreshItem != null) {
            boolean isTheSame = false;
            if (!ListUtils.isEmpty(topCircleList)) {
                for (FreshItem item : topCircleList) {
                    // TextUtils.equals treats two null ids as equal, so a hot item without a
                    // freshId is not added when any listed item also lacks one.
                    if (TextUtils.equals(item.freshId, hotFreshItem.freshId)) {
                        isTheSame = true;
                        break;
                    }
                }
            }
            if (!isTheSame) {
                topCircleList.add(hotFreshItem);
            }
        }
        return topCircleList;
    }

    public void setTopCircle(TopCircle topCircle) {
        this.topCircle = topCircle;
    }

    public void setHotFreshItem(FreshItem hotFreshItem) {
        this.hotFreshItem = hotFreshItem;
    }

    public void setTopCircleList(List<FreshItem> topCircleList) {
        this.topCircleList = topCircleList;
    }

    public void setFreshItemList(List<FreshItem> freshItemList) {
        this.freshItemList = freshItemList;
    }
}
