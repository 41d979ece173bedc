package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An emoji package as the emoji server describes it, with its emoticons (JSON keys as in the
 * emoticon objects: snake case, times in milliseconds).
 */
public class EmoticonPackage {

    private String guid;
    private String name;
    private String intro;
    private String banner;
    private String chatIcon;
    private String copyright;
    private String cover;
    private Date createTime;
    private Date updateTime;
    private Integer displayOrder;
    private String type;
    private int promotion;
    private boolean is_emoji;
    private String recommend_pic;
    private String preload;
    private List<Emoticon> emoticons = new ArrayList<>();

    public static EmoticonPackage fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        EmoticonPackage pkg = new EmoticonPackage();
        pkg.guid = json.optString("guid", null);
        pkg.name = json.optString("name", null);
        pkg.intro = json.optString("intro", null);
        pkg.banner = json.optString("banner", null);
        pkg.chatIcon = json.optString("chat_icon", null);
        pkg.copyright = json.optString("copyright", null);
        pkg.cover = json.optString("cover", null);
        pkg.createTime = json.has("create_time") ? new Date(json.optLong("create_time")) : null;
        pkg.updateTime = json.has("update_time") ? new Date(json.optLong("update_time")) : null;
        pkg.displayOrder = json.has("display_order") ? json.optInt("display_order") : null;
        pkg.type = json.optString("type", null);
        pkg.promotion = json.optInt("promotion");
        pkg.is_emoji = json.optBoolean("is_emoji");
        pkg.recommend_pic = json.optString("recommend_pic", null);
        pkg.preload = json.optString("preload", null);
        JSONArray items = json.optJSONArray("emoticions");
        if (items == null) {
            items = json.optJSONArray("emoticons");
        }
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                Emoticon emoticon = Emoticon.fromJSON(items.optJSONObject(i));
                if (emoticon != null) {
                    pkg.emoticons.add(emoticon);
                }
            }
        }
        return pkg;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getBanner() {
        return banner;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCover() {
        return cover;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getType() {
        return type;
    }

    public int getPromotion() {
        return promotion;
    }

    public boolean getIs_emoji() {
        return is_emoji;
    }

    public String getRecommend_pic() {
        return recommend_pic;
    }

    public String getPreload() {
        return preload;
    }

    public List<Emoticon> getEmoticons() {
        return emoticons;
    }
}
