/*
 * Holds a nullable Boolean flag, readable and settable directly or through its getter and setter.
 */
package com.solrifen.pluginimpl.compplugin;

public class FriendCicleTip {
    public Boolean friendCicle;

    public FriendCicleTip(Boolean friendCicle){
        this.friendCicle=friendCicle;
    }

    public Boolean getFriendCicle() {
        return friendCicle;
    }

    public void setFriendCicle(Boolean friendCicle) {
        this.friendCicle = friendCicle;
    }
}
