package com.belnevia.solrifen.plus.model;

/**
 * One product of my maker-shop list (v3/maker/product): its state PASS, PEND or REJECT with the state text, and its figures.
 */
public class MakerMyListBean {
    public String productId;
    public String title;
    public String imgUrl;
    public String price;
    public String staus;
    public String statusDescr;
    public int readNum;
    public int commentNum;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getStaus() {
        return staus;
    }

    public String getStatusDescr() {
        return statusDescr;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
