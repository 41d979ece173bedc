/*
 * Records a jump to a link as two properties, "url" and "position". Position is normally one of
 * the constants here, naming where the link was tapped.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Banner页面跳转事件、服务页面跳转事件
 */

public class JumpLinkEventProperty implements ShenCeEventProperty {

    public String url;

    /**
     * Meant to hold one of the position constants below, though any string is accepted.
     */
    public String position;

    /**
     * Values for position.
     */
    public static final String SERVICE_BANNER = "服务页banner";

    public static final String HOME_BANNER = "首页banner";

    public static final String APPLICATION = "应用";

    public static final String CLASSMATE_CIRCLE = "同学圈";

    public static final String CONSULT_INNER = "资讯内部";

    public static final String HOME_CARD = "首页卡片位";

    public JumpLinkEventProperty(String url, String position) {
        this.url = url;
        this.position = position;
    }

    /**
     * Both fields go into the object as they are. The object is returned from finally, so a failed
     * put leaves out the keys not yet added.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("url", url);
            object.put("position", position);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            return object;
        }
    }
}
