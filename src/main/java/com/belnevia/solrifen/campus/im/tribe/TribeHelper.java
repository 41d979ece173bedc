package com.belnevia.solrifen.campus.im.tribe;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;

/**
 * 群相关的入口。
 */
public class TribeHelper {

    /**
     * 当前 IMKit 的群服务；未登录（没有 IMKit）时为 null。
     */
    public static IYWTribeService getTribeService() {
        YWIMKit imKit = BaiChuanIMHelper.getIMKit();
        return imKit != null ? imKit.getTribeService() : null;
    }
}
