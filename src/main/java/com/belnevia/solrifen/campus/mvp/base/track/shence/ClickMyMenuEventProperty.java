/*
 * Wraps the name of a menu tapped on the "my" page into a JSONObject under the key menuName for
 * event tracking. The public constants give the menu names callers pass in, though any string is
 * accepted. A failure while filling is swallowed, logged only in debug mode, and the object is
 * still returned.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.campus.config.SolrifenConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面点击菜单事件内容
 */
public class ClickMyMenuEventProperty implements ShenCeEventProperty {
    /**
     * One value per menu entry; the string is sent as given, so changing it changes what the
     * tracking data records.
     */
    public static final String MY_QR_CODE = "我的二维码";
    public static final String MY_CLASS = "我的班级";
    public static final String MY_MAJOR = "我的专业";
    public static final String FOCUS = "关注";
    public static final String FANS = "粉丝";
    public static final String VISITOR = "来访";
    public static final String TODAY_COIN = "今币";
    public static final String RANK = "等级";
    public static final String USER_HOME_PAGE = "个人主页";
    public static final String COIN_SHOP = "金币商城";
    public static final String FEED_BACK_PAGE = "意见反馈";
    public static final String SETTING_PAGE = "设置";
    public static final String REPLY = "回复";
    public static final String COLLECT = "收藏";
    public static final String NEOPHYTE_TASK = "新手任务";

    /**
     * Built from SolrifenConstants.APP_NAME when the class initializes, so it follows that
     * constant rather than a fixed text.
     */
    public static final String SHARE_CPDAILY = "分享"+ SolrifenConstants.APP_NAME;

    private String menuName;

    public ClickMyMenuEventProperty(String menuName) {
        this.menuName = menuName;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("menuName", menuName);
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
