/*
 * Builds the event properties for a click in the second-hand goods module. A caller constructs it
 * with one of the label constants below, or with any other string, and toJsonObject wraps that
 * value under the single key clickArea.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手淘模块点击事件
 */
public class SecondHandClickEventProperty implements ShenCeEventProperty {

    /**
     * Label of the tapped area. It is fixed at construction and read only by toJsonObject.
     */
    private String clickArea;
    //二手淘搜索
    public static final String CLICK_SEARCH = "点击搜索";
    //二手淘发布按钮
    public static final String DO_PUBLISH = "确定发布";
    //二手淘我的发布
    public static final String MY_PUBLISH = "我的二手淘";
    //二手淘商品下架
    public static final String SHELF_PRODUCT = "下架商品";
    //二手淘商品置顶
    public static final String REFRESH_PRODUCT = "置顶商品";
    //二手淘商品编辑
    public static final String EDIT_PRODUCT = "编辑商品";


    //点赞商品
    public static final String PRAISE_PRODUCT = "点赞商品";
    //分享商品
    public static final String SHARE_PRODUCT = "分享商品";
    //点击留言
    public static final String CLICK_COMMENT = "点击留言";
    //点击我想要
    public static final String CLICK_WANT_BUY = "点击我想要";
    //点击商品详情
    public static final String CLICK_PRODUCT_DETAIL = "点击商品详情";
    //点击更多
    public static final String CLICK_MORE = "点击更多";
    //进入校内帮
    public static final String GO_TO_MAKER_LIST = "进入校内帮";
    //发布商品
    public static final String PUBLISH_PRODUCT = "发布商品";
    //分享
    public static final String SHARE = "分享";

    public SecondHandClickEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("clickArea", clickArea);
        } catch (JSONException e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w(e.getMessage(), e);
            }
        } finally {
            // Returning from finally means the object comes back whether or not put succeeded.
            // With a null clickArea, Android's JSONObject.put drops the key, so the result is an
            // empty object.
            return object;
        }
    }
}
