/*
 * Wraps which campus-help control was clicked into a JSONObject under the key clickArea for event
 * tracking. A failure while filling is swallowed, logged only in debug mode, and the object is
 * still returned. A null value is left out.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolHelpClickEventProperty implements ShenCeEventProperty {
    /**
     * Suggested clickArea values covering the help list, applying, viewing details, deleting,
     * praising, commenting, orders and submitting an application; any string is accepted and sent
     * as given.
     */
    public static final String MY_MAKER_LIST = "我的校内帮";
    public static final String APPLY_MAKER = "申请校内帮";
    public static final String VIEW_MAKER_DETAIL = "查看校内帮详情";
    public static final String DEL_MAKER = "删除校内帮";
    public static final String PRAISE_MAKER = "点赞校内帮";
    public static final String COMMENT_MAKER = "留言校内帮";
    public static final String MAKER_ORDER = "校内帮订单";
    public static final String COMMIT_APPLY = "提交申请";

    private String clickArea;

    public SchoolHelpClickEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("clickArea", clickArea);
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
