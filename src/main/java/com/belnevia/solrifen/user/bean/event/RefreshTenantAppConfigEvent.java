package com.belnevia.solrifen.user.bean.event;

/**
 * 学校的应用配置需要刷新，from 说明触发来源
 */
public class RefreshTenantAppConfigEvent {

    public String from;

    public RefreshTenantAppConfigEvent() {
    }

    public RefreshTenantAppConfigEvent(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
