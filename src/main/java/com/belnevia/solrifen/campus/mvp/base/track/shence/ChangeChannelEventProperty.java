package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 切换频道事件属性
 */
public class ChangeChannelEventProperty implements ShenCeEventProperty {
    public String channelName;
    public String channelId;

    public ChangeChannelEventProperty(String channelName, String channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("channelName", channelName);
            object.put("channelId", channelId);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        }
        return object;
    }
}
