package com.belnevia.solrifen.campus.mvp.model.bean;

/**
 * The page info of a message sync result: how many messages the server holds in all.
 */
public class AppMessageResultPage {
    public int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
