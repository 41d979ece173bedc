/*
 * Event carrying one hidden-items string with no constructor arguments. It stays null until
 * setHideItems is called, and any format inside it is not parsed here.
 */
package com.belnevia.solrifen.user.bean.event;

public class RefreshShowItemEvent {
    public String hideItems;

    public String getHideItems() {
        return hideItems;
    }

    public void setHideItems(String hideItems) {
        this.hideItems = hideItems;
    }
}
