package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tags extends BaseModel {
    public static final long serialVersionUID = 259467681319984812L;
    public String guid;
    public String label;

    /**
     * FromAPI
     *
     * @param object JSONObject
     * @param key    JSONArray的键
     * @return ArrayList<Tags>
     */
    @Nullable
    public static ArrayList<Tags> fromAPI(@NonNull JSONObject object, String key) {
        // optJSONArray gives null when the key is absent or not an array, so this method returns
        // null then.
        return fromJSONArray(object.optJSONArray(key));
    }

    /**
     * Json Object 转换为标签
     *
     * @param rawJSON the raw json
     * @return Tags tags
     */
    @Nullable
    public static Tags fromJSON(@Nullable JSONObject rawJSON) {
        // A null object yields null rather than an empty tag.
        if (rawJSON == null) {
            return null;
        }
        final Tags tag = new Tags();
        // optString yields an empty string, not null, when a key is missing.
        tag.guid = rawJSON.optString("guid");
        tag.label = rawJSON.optString("label");
        return tag;
    }

    /**
     * JSON Array 转换为 Tags 结构
     *
     * @param json the json
     * @return array list
     */
    @Nullable
    public static ArrayList<Tags> fromJSONArray(@Nullable JSONArray json) {
        if (json == null) {
            return null;
        }
        final int length = json.length();
        // Capacity is the raw length, but entries that are not JSON objects are skipped, so a
        // 3-element array holding one string yields 2 tags.
        final ArrayList<Tags> JSONArray = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            JSONObject object = json.optJSONObject(i);
            if (object != null) {
                JSONArray.add(fromJSON(object));
            }
        }
        return JSONArray;
    }

    /**
     * Gets guid.
     *
     * @return the guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Gets label.
     *
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets guid.
     *
     * @param guid the guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Sets label.
     *
     * @param label the label
     */
    public void setLabel(String label) {
        this.label = label;
    }


}
