/*
 * Lists the custom analytics event types, each paired with the event name string returned by
 * getActionName. The strings mix snake_case, camelCase ("signInSimpleClick") and upper case
 * ("school_TAB"), so they cannot be produced from name(). That is why each constant stores its own
 * string. Changing a string changes the event name used from then on.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

/**
 * 神策自定义行为
 */

public enum ShenCeEvent {
    //点击主页卡片"校外应用"
    CLICK_HOME("click_home"),
    //点击同学圈"校外同学圈"
    CLICK_CIRCLE("click_circle"),
    //点击通讯录"校外通讯录"
    CLICK_MSG("click_msg"),
    //点击个人中心"校外个人中心"
    CLICK_MINE("click_mine"),
    //点击校园tab"校内校园"
    CLICK_SCHOOL("click_school"),
    //点击tab"校内tab"
    SCHOOL_TAB("school_TAB"),
    //校外应用
    OUTSIDE_APP("outside_app"),
    //校内应用点击"校内应用"
    INSIDE_APP("inside_app"),
    //点击卡片"校外卡片"
    CLICK_CARD("click_card"),
    //发送点击"校外同学圈"
    CIRCLE_SEND("circle_send"),
    //签到快捷页点击"签到快捷页点击"
    SIGN_IN_SIMPLE_CLICK("signInSimpleClick"),
    //话题详情页行为"话题详情页行为"
    TOPIC("topic"),
    //学习页面点击"学习页面点击"
    CLICK_STUDY("click_study"),
    //收藏
    COLLECT("collect"),
    //超级话题
    SUPER_TOPIC("super_topic"),
    //分享
    SHARE("share"),
    //通用点击
    SIMPLE_CLICK("simple_click"),
    //切换频道
    CHANGE_CHANNEL("change_channel"),
    //点击广告横幅
    CLICK_ADV_BANNER("click_adv_banner"),
    //点击群聊
    CLICK_GROUPS("click_groups"),
    //点击搜人
    CLICK_SEARCH_PEOPLE("click_search_people"),
    //选择快捷菜单
    CLICK_SELECT_QUICK_MENU("click_select_quick_menu"),
    //点击服务
    CLICK_SERVICE("click_service"),
    //点击启动页
    CLICK_START_UP("click_start_up"),
    //查看圈子
    CLICK_VIEW_CIRCLE("click_view_circle"),
    //刷新定位
    REFRESH_LOCATION("refresh_location"),
    //查看资讯详情
    VIEW_INFO_DETAIL("view_info_detail");

    /**
     * Set once by the constructor. getActionName returns it unchanged.
     */
    public String actionName;

    /**
     * Each constant passes its literal here, and that literal is the only source of its event
     * name.
     */
    ShenCeEvent(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
