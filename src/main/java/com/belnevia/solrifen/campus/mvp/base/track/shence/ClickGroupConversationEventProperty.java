package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击群聊会话事件属性
 */
public class ClickGroupConversationEventProperty implements ShenCeEventProperty {
    public String groupName;
    public String groupId;

    public ClickGroupConversationEventProperty(String groupName, String groupId) {
        this.groupName = groupName;
        this.groupId = groupId;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("groupName", groupName);
            object.put("groupId", groupId);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        }
        return object;
    }
}
