/*
 * Event carrying one AppService object, held by reference and replaceable through the setter.
 * Changes to that object made after posting are visible to receivers.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

public class SaveRecentUseAppServiceEvent {

    public AppService appService;

    /**
     * Stores the reference as passed, with no copy or null check.
     */
    public SaveRecentUseAppServiceEvent(AppService appService) {
        this.appService = appService;
    }

    public AppService getAppService() {
        return appService;
    }

    public void setAppService(AppService appService) {
        this.appService = appService;
    }
}
