package com.belnevia.solrifen.campus.mvp.presenter.app;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.data.biz.StartPageAdCallback;
import com.belnevia.solrifen.campus.mvp.data.biz.impl.WelcomeBizImpl;
import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;
import com.belnevia.solrifen.campus.mvp.view.app.IMainView;
import com.module.basis.ui.mvp.BaseCommPresenter;

/**
 * 首页：打开时显示第一个页签和启动广告，切换学校后回到首页页签，连按两次返回键退出。
 */
public class HomePresenter extends BaseCommPresenter<IMainView> {

    /** 两次返回键的最长间隔 */
    public static final long EXIT_INTERVAL = 2000;

    public long lastBackTime;

    /** 打开首页：显示第一个页签；启动广告层稍后关闭，已登录时换上缓存的启动广告 */
    @Override
    public void startShow() {
        mView.switchFragment(0);
        mView.closeAd();
        if (!SystemManager.getInstance().isLogin() || TextUtils.isEmpty(SystemManager.getInstance().getTenantId())) {
            return;
        }
        new WelcomeBizImpl().loadStartPageAd(new StartPageAdCallback() {
            @Override
            public void show(AdItem adItem) {
                if (mView != null) {
                    mView.showAd(adItem);
                }
            }
        });
    }

    /** 学校配置刷新后回到首页页签 */
    public void switchHomeTab() {
        if (mView != null) {
            mView.setCurrentTab(0);
        }
    }

    /** 显示首页 */
    public void showHomePage() {
        if (mView != null) {
            mView.showOrHideTabBar(true);
            mView.setCurrentTab(0);
        }
    }

    /** 第一次按返回提示，两秒内再按退出 */
    public void exitBy2Click() {
        if (mView == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastBackTime < EXIT_INTERVAL) {
            mView.getPageActivity().finish();
        } else {
            lastBackTime = now;
            Toast.makeText(mView.getPageActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    public void onDestroy() {
        mView = null;
    }
}
