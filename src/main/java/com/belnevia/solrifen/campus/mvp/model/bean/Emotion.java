/*
 * Holds one emotion entry with its id, name, image and a count, all as strings. It is
 * Serializable, so it can be stored or passed as a whole object.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import java.io.Serializable;

/**
 * 表情数据
 */


public class Emotion implements Serializable {

    public String emotionId;

    public String emotionName;

    public String emotionImg;

    /**
     * Kept as a String, so no numeric range or default applies to it here.
     */
    public String count;

    public String getCount() {
        return count;
    }

    public String getEmotionId() {
        return emotionId;
    }

    public String getEmotionImg() {
        return emotionImg;
    }

    public String getEmotionName() {
        return emotionName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEmotionId(String emotionId) {
        this.emotionId = emotionId;
    }

    public void setEmotionImg(String emotionImg) {
        this.emotionImg = emotionImg;
    }

    public void setEmotionName(String emotionName) {
        this.emotionName = emotionName;
    }
}
