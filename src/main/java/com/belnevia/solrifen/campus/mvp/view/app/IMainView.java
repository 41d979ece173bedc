package com.belnevia.solrifen.campus.mvp.view.app;

import com.module.basis.ui.mvp.IBaseCommView;

import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;

import org.json.JSONArray;

/**
 * 首页（底部页签的主页面）：网页插件通过它控制页签栏、顶部页签、导航栏和新手引导。
 */
public interface IMainView extends IBaseCommView {

    void refreshTabUnreadMessageSize(int allHintSize);

    void showOrHideTabBar(boolean show);

    void setCurrentTab(int position);

    void switchHomeTopTab(String tabId);

    void toggleNavBar(boolean isShow);

    void showNextKnownTipView(JSONArray array);

    void switchFragment(int position);

    void loadUrl(int type, String url);

    void showAd(AdItem item);

    void closeAd();

    void setRedReminder(int tabId, int num, boolean visible, int ntci, int nvi);
}
