/*
 * Carries the fields of one fresh-post publish request. The full constructor joins the image list
 * into one string and copies every field into the para map, keyed by field name.
 */
package com.belnevia.solrifen.campus.manager;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.user.bean.TalkBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ListUtils;

public class PublishFreshItem {

    /**
     * 图片地址，逗号分隔
     */
    public String imgUrls = "";

    /**
     * Filled only by the full constructor. The setters below change fields but never these
     * entries, so a later change is not reflected here.
     */
    public Map<String, Object> para = new HashMap<>(10);

    public String taskId;
    /**
     * 新鲜事的内容
     */
    public String content;
    /**
     * 圈子id
     */
    public String circleId;

    public FreshCustomRes customRes;
    /**
     * 视频地址
     */
    public String smallVideoUrl;

    public List<AtPeople> atUsers;
    /**
     * 赏金
     */
    public int rewardCoin;
    /**
     * 视频id
     */
    public String mediaId;

    public String getCircleId() {
        return circleId;
    }

    public String getContent() {
        return content;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public Map<String, Object> getPara() {
        return para;
    }

    public void setPara(Map<String, Object> para) {
        this.para = para;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public PublishFreshItem(String taskId, String content, String circleId, List<String> imgUrls, FreshCustomRes customRes, String smallVideoUrl, List<AtPeople> atUsers, int rewardCoin, String mediaId, List<TalkBean> crossTalks) {
        this.taskId = taskId;
        this.content = content;
        this.circleId = circleId;
        this.customRes = customRes;
        this.smallVideoUrl = smallVideoUrl;
        this.atUsers = atUsers;
        this.rewardCoin = rewardCoin;
        this.mediaId = mediaId;
        // Joins the list with commas and no trailing separator, so [a.jpg, b.jpg] becomes
        // "a.jpg,b.jpg". A null or empty list leaves imgUrls as the empty string it starts with.
        if (!ListUtils.isEmpty(imgUrls)) {
            String temp = "";
            for (int i = 0; i < imgUrls.size(); i++) {
                temp += imgUrls.get(i);
                if (i != imgUrls.size() - 1) {
                    temp += ",";
                }
            }
            this.imgUrls = temp;
        }
        para.put("content", this.content);
        para.put("circleId", this.circleId);
        para.put("taskId", getTaskId());
        // Stores an empty string when imgUrls is null or empty.
        para.put("imgUrls", !TextUtils.isEmpty(this.imgUrls) ? this.imgUrls : "");
        para.put("customRes", this.customRes);
        para.put("smallVideoUrl", this.smallVideoUrl);
        para.put("atUsers", this.atUsers);
        para.put("rewardCoin", this.rewardCoin);
        para.put("mediaId", this.mediaId);
        // The freshCrossTalks key is present only when crossTalks has entries.
        if (!ListUtils.isEmpty(crossTalks)) {
            para.put("freshCrossTalks", crossTalks);
        }
    }

    /**
     * Leaves para empty, imgUrls as an empty string, and every other field at its default.
     */
    public PublishFreshItem() {
    }
}
