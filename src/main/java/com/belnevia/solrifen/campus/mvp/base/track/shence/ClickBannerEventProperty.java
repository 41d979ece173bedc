/*
 * Wraps an ad banner click as a JSONObject with the ad name and id, the ad group name and id, and
 * the position stored by PositionBaseEventProperty. Any failure while filling is swallowed, logged
 * only in debug mode, and the partly filled object is returned. Null fields are left out.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickBannerEventProperty extends PositionBaseEventProperty {
    /**
     * Suggested position values naming the page the banner sits on; nothing checks position
     * against them.
     */
    public static final String POSITION_RECOMMEND_PAGE = "首页推荐";
    public static final String POSITION_SERVICE_PAGE = "服务页";
    public static final String POSITION_COMMON_CHANNEL_PAGE = "频道内";

    private String advGroupName;
    private String advGroupId;
    private String advName;
    private String advId;

    /**
     * Argument order (name, id, position, group name, group id) differs from the field order, so
     * callers must match it by place.
     */
    public ClickBannerEventProperty(String advName, String advId, String position, String advGroupName, String advGroupId) {
        super(position);
        this.advGroupName = advGroupName;
        this.advGroupId = advGroupId;
        this.advName = advName;
        this.advId = advId;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("advGroupName", advGroupName);
                result.put("advGroupId", advGroupId);
                result.put("advName", advName);
                result.put("advId", advId);
                result.put("position", position);
            } catch (JSONException e) {
                if(LogUtil.DEBUG_MODE){
                    LogUtil.w(e.getMessage(), e);
                }
            }
        }catch (Throwable throwable){

        }
        return result;
    }
}
