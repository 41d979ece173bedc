package com.belnevia.solrifen.receiver;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import unnamed.PushLoginRunnable2;
import unnamed.PushNotificationHelper;

/**
 * XG push receiver (PushManagerHelper registers the account and tags): a shown notification or a
 * pass-through message refreshes the top navigation and the message center; a clicked
 * notification opens its target (PushNotificationHelper.dispatchPushBean), or the login when
 * logged out. The custom content is the JSON of a JPushBean.
 */
public class XgReceiver extends XGPushBaseReceiver {

    public static JPushBean parseBean(String customContent) {
        if (TextUtils.isEmpty(customContent)) {
            return null;
        }
        try {
            return JSON.parseObject(customContent, JPushBean.class);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
            return null;
        }
    }

    /**
     * The push runnables need an Activity when they open the login: the screen in front if any.
     */
    public static Context hostContext(Context context) {
        Activity activity = BaseActivity.getForegroundActivity();
        return activity != null ? activity : context;
    }

    private static void refresh(Context context, String customContent) {
        PushNotificationHelper.broadcastTopNavFromJson(customContent);
        JPushBean bean = parseBean(customContent);
        if (bean != null) {
            PushNotificationHelper.refreshMessageCenter(context, bean.getSource(), bean.getLinkUrl());
        }
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        if (message == null) return;
        refresh(context, message.getCustomContent());
        JPushBean bean = parseBean(message.getCustomContent());
        PushNotificationHelper.showPushMessage(context, message.getTitle(), message.getContent(),
                bean != null ? bean.getLinkUrl() : null);
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {
        if (result == null) return;
        refresh(context, result.getCustomContent());
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult result) {
        if (result == null) return;
        JPushBean bean = parseBean(result.getCustomContent());
        if (bean != null) {
            UIUtils.runInMainThread(new PushLoginRunnable2(this, hostContext(context), bean));
        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }
}
