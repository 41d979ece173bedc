package com.belnevia.solrifen.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.activity.WelcomeActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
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
 * logged out (the app's start when no screen is in front). The custom content is the JSON of a
 * JPushBean.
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
     * The context the push runnables open screens with: the screen in front if any, else one that
     * starts screens in a new task (as Android requires outside an Activity).
     */
    public static Context hostContext(Context context) {
        Activity activity = BaseActivity.getForegroundActivity();
        return activity != null ? activity : new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }

    /**
     * Runs a tapped push's runnable on the main thread. The runnables open the login from an
     * Activity only, so a signed-out tap with no screen in front starts the app instead (its
     * start leads to the login).
     */
    public static void onTap(Context host, Runnable open) {
        if (host instanceof Activity || SystemManager.getInstance().isLogin()) {
            UIUtils.runInMainThread(open);
        } else {
            host.startActivity(new Intent(host, WelcomeActivity.class));
        }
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
            Context host = hostContext(context);
            onTap(host, new PushLoginRunnable2(this, host, bean));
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
