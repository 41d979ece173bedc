/*
 * Pairs a normal and a selected resource string, both nullable. The getters return them unchanged,
 * so callers must handle null.
 */
package com.belnevia.solrifen.user.bean;

import android.support.annotation.Nullable;

public class SingleRes {
    @Nullable
    public String normal;
    @Nullable
    public String select;

    public String getNormal() {
        return normal;
    }

    public String getSelect() {
        return select;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
