/*
 * Records one use of an emoji as four strings; it extends BaseModel to inherit Serializable and
 * otherwise only stores and returns its fields.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseModel;

/**
 * 用于表示表情的使用情况
 */
public class EmoticionUsage extends BaseModel {
    /**
     * Redeclares serialVersionUID; Java serialization reads the constant declared in this class,
     * not the one in BaseModel.
     */
    public static final long serialVersionUID = -2040052239439551219L;
    public String action;
    public String emojiId;
    public String emojiText;
    /**
     * Named in snake_case, unlike emojiId and emojiText, and its accessors keep the same spelling.
     */
    public String package_id;

    /**
     * Gets action.
     *
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * Gets emoji id.
     *
     * @return the emoji id
     */
    public String getEmojiId() {
        return emojiId;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
