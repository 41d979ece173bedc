/*
 * Describes tab bar resources: one SingleRes for each of main, circle, msg, mine and service, plus
 * a background image and two colour strings. Every field is nullable, and the accessors pass
 * values straight through.
 */
package com.belnevia.solrifen.user.bean;

import android.support.annotation.Nullable;

public class TabResBean {
    @Nullable
    public SingleRes main;
    @Nullable
    public SingleRes circle;
    @Nullable
    public SingleRes msg;
    @Nullable
    public SingleRes mine;
    @Nullable
    public SingleRes service;
    @Nullable
    public String bgImage;
    /**
     * nColor and sColor are stored as raw strings. No parsing or format check happens here, so a
     * bad value only shows up where it is used.
     */
    @Nullable
    public String nColor;
    @Nullable
    public String sColor;

    public String getBgImage() {
        return bgImage;
    }

    public SingleRes getCircle() {
        return circle;
    }

    public SingleRes getMain() {
        return main;
    }

    public SingleRes getMine() {
        return mine;
    }

    public SingleRes getMsg() {
        return msg;
    }

    public SingleRes getService() {
        return service;
    }

    /**
     * The accessor names keep the lowercase letter after get and set, matching the field names
     * nColor and sColor.
     */
    public String getnColor() {
        return nColor;
    }

    public String getsColor() {
        return sColor;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setCircle(SingleRes circle) {
        this.circle = circle;
    }

    public void setMain(SingleRes main) {
        this.main = main;
    }

    public void setMine(SingleRes mine) {
        this.mine = mine;
    }

    public void setMsg(SingleRes msg) {
        this.msg = msg;
    }

    public void setService(SingleRes service) {
        this.service = service;
    }

    public void setnColor(String nColor) {
        this.nColor = nColor;
    }

    public void setsColor(String sColor) {
        this.sColor = sColor;
    }


}
