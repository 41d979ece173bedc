package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看帖子（资讯）详情事件属性
 */
public class ViewInfoDetailEventProperty implements ShenCeEventProperty {
    public String circleName;
    public String circleId;
    public String infoTitle;
    public String infoId;
    public boolean isTop;

    public ViewInfoDetailEventProperty(String circleName, String circleId, String infoTitle, String infoId, boolean isTop) {
        this.circleName = circleName;
        this.circleId = circleId;
        this.infoTitle = infoTitle;
        this.infoId = infoId;
        this.isTop = isTop;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("circleName", circleName);
            object.put("circleId", circleId);
            object.put("infoTitle", infoTitle);
            object.put("infoId", infoId);
            object.put("isTop", isTop);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        }
        return object;
    }
}
