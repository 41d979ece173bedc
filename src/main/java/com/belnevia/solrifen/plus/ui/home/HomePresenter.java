package com.belnevia.solrifen.plus.ui.home;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSocialInfo;
import com.belnevia.solrifen.plus.api.YouZanApi;
import com.belnevia.solrifen.plus.model.ModelView;
import com.belnevia.solrifen.widget.HomeModelViewDialog;
import com.module.basis.util.sp.SPCacheUtil;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;

/**
 * 首页：显示第一个页签，取圈子的新回复数给底部页签，易班主页登录，连按两次返回键退出。
 */
public class HomePresenter extends BasePresenter2<HomeContract.View> implements HomeContract.Presenter {

    /** 两次返回键的最长间隔 */
    public static final long EXIT_INTERVAL = 2000;

    public long lastBackTime;

    public HomePresenter(@NonNull HomeContract.View view) {
        attachView(view);
    }

    /** 显示首页页签 */
    public void showHomePage() {
        if (mBaseView == null) {
            return;
        }
        mBaseView.setCurrentTab(0);
        mBaseView.switchFragment(0);
    }

    /** 圈子新回复数：类型 1 是圈子页签的角标 */
    public void initFeedMsg() {
        makeRequest(mBaseUserApi.getReplyNum(), new ApiErrorSubscriber<UserSocialInfo>() {
            @Override
            public void onNextDo(UserSocialInfo result) {
                if (mBaseView != null && result != null) {
                    mBaseView.setRedReminder(1, result.getReplyMsgNum(), false, 0, 0);
                }
            }
        });
    }

    /** 易班主页登录，服务端据此建立易班会话 */
    public void convertYibanUrl() {
        makeRequest(mBaseUserApi.convertYibanUrl(), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object result) {
            }
        });
    }

    /** 第一次按返回提示，两秒内再按退出 */
    public void exitBy2Click() {
        if (mBaseView == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastBackTime < EXIT_INTERVAL) {
            mBaseView.getContext().finish();
        } else {
            lastBackTime = now;
            Toast.makeText(mBaseView.getContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    /** 活动浮层：登录后取一次，每个活动每个用户只弹一次 */
    @Override
    public void getModelView() {
        if (!CacheFactory.loadSpCache("is_login", boolean.class, false)) {
            return;
        }
        YouZanApi api = mBaseServiceHelper.getService(YouZanApi.class);
        makeRequest(api.getModelView(), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {
                ModelView modelView = ApiClient2.convertObject(o, ModelView.class);
                if (modelView == null || mBaseView == null) {
                    return;
                }
                String key = "model_view_" + modelView.getWid() + SystemManager.getInstance().getUserId();
                FragmentActivity activity = mBaseView.getContext();
                if (!SPCacheUtil.getBoolean(key, false) && !activity.getSupportFragmentManager().isDestroyed()) {
                    SPCacheUtil.putBoolean(key, true);
                    HomeModelViewDialog dialog = new HomeModelViewDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", modelView);
                    dialog.setArguments(bundle);
                    activity.getSupportFragmentManager().beginTransaction()
                            .add(dialog, "loading").commitAllowingStateLoss();
                }
            }
        });
    }

    public void onDestroy() {
        detachView();
    }
}
