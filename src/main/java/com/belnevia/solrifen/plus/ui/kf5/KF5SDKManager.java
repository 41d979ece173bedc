package com.belnevia.solrifen.plus.ui.kf5;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.module.basis.comm.publicclazz.LoginUserInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountConfig;
import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.ApiUrls;
import unnamed.BaseApi;
import unnamed.BasePresenter2;
import unnamed.Kf5LoginCallback;
import unnamed.LoginTask;

/**
 * 客服（KF5）：用当前用户登录客服（已登录过则直接成功，登录失败时用资料创建账号），把客服账号 id
 * 报给服务端，以及客服消息的未读数。
 */
public class KF5SDKManager {

    public interface LoginListener {
        void onSuccess();
    }

    /** 当前用户登录客服 */
    public static void loginKf5(Context context, LoginListener listener) {
        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        if (userInfo == null) {
            return;
        }
        AccountConfig.getInstance(context);
        if (AccountConfig.checkUserId(userInfo.id) && !TextUtils.isEmpty(AccountConfig.getUserToken())) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        Map<String, String> map = getUserParams(userInfo);
        new BaseApi().sendRequest(ApiUrls.entryUserUrlFor(AccountConfig.getHelpAddress()), map,
                new Kf5LoginCallback(userInfo, context, listener, map));
    }

    /** 用资料创建客服账号并登录 */
    public static void loginWithParams(Context context, Map<String, String> map, LoginListener listener) {
        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        new BaseApi().sendRequest(ApiUrls.createUserUrlFor(AccountConfig.getHelpAddress()), map,
                new LoginTask(context, userInfo, listener));
    }

    private static Map<String, String> getUserParams(LoginUserInfo userInfo) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userInfo.email)) {
            map.put("email", userInfo.email);
        }
        if (!TextUtils.isEmpty(userInfo.mobilePhone)) {
            map.put("phone", userInfo.mobilePhone);
        }
        map.put("name", TextUtils.isEmpty(userInfo.name) ? userInfo.alias : userInfo.name);
        return map;
    }

    /** 把客服账号 id 报给服务端 */
    public static void uploadKf5Id(String kf5Id) {
        Map<String, String> map = new HashMap<>();
        map.put("kf5Id", kf5Id);
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.addKf5Info(map), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object result) {
            }
        });
    }

    /** 客服消息未读数 */
    public static void fetchMsgCount(ApiErrorSubscriber<Integer> subscriber) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMsgCount(), subscriber);
    }

    /** 客服消息标为已读 */
    public static void clearMsgCount() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.clearMsgCount(), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object result) {
            }
        });
    }
}
