/*
 * Holds one promotion entry, built from JSON by fromJSON: it checks the type, copies the time,
 * link, link-type and icon fields, and folds the text list, plus extra fields for video links,
 * into a tip string. Getters and setters are plain except setTip, which stores an array's JSON
 * text.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.baseframe.orm.annotation.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromotionLink {
    public long beginTime;
    public long endTime;
    public String icon;
    /**
     * ORM primary key; fromJSON never sets it, so it stays 0 until setId is called.
     */
    @PrimaryKey
    public int id;
    public String key;
    public String link;
    public String linkType;                // page和video两种类型
    @Nullable
    public String tip;
    public int type;

    public PromotionLink() {}

    /**
     * Only types 1 and 2 are accepted; any other value throws a RuntimeException, and fromJSON
     * passes that on to its caller.
     */
    public PromotionLink(int type) {
        if (type != 1 && type != 2) {
            throw new RuntimeException("Unsupported type!");
        }
        setType(type);
    }

    @Nullable
    public static PromotionLink fromJSON(@Nullable JSONObject promotion, String key, int type) {
        // A null object yields null instead of an entry, so callers must check the result.
        if (promotion == null) {
            return null;
        }
        PromotionLink promotionLink = new PromotionLink(type);
        promotionLink.setKey(key);
        // Absent keys become 0 or an empty string, and a missing promotion_type makes the link
        // type page.
        promotionLink.setBeginTime(promotion.optLong("promotion_begin_time"));
        promotionLink.setEndTime(promotion.optLong("promotion_end_time"));
        promotionLink.setLink(promotion.optString("promotion_url"));
        promotionLink.setLinkType(promotion.optString("promotion_type", "page"));
        promotionLink.setIcon(promotion.optString("promotion_icon"));
        JSONArray tip = promotion.optJSONArray("promotion_text_list");

        // Video tips are padded to at least two entries before the six video fields are appended.
        // With no text list the result is ["", "", title, author name, author icon, description,
        // width, height], while a list of three texts puts the title at index 3.
        if (TextUtils.equals("video", promotionLink.getLinkType())) {       //  转换video数据
            if (tip == null) {
                tip = new JSONArray();
            }
            while (tip.length() < 2) {
                tip.put("");
            }
            tip.put(promotion.optString("promotion_video_title"));
            tip.put(promotion.optString("promotion_video_author_name"));
            tip.put(promotion.optString("promotion_video_author_icon"));
            tip.put(promotion.optString("promotion_video_description"));
            tip.put(promotion.optInt("promotion_video_width"));
            tip.put(promotion.optInt("promotion_video_height"));
        }
        // A non-video entry without a text list passes null here, and setTip then leaves tip null.
        promotionLink.setTip(tip);
        return promotionLink;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    @Nullable
    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setTip(@Nullable JSONArray tip) {
        if (tip != null) {
            this.tip = tip.toString();
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
