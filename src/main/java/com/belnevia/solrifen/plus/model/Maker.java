package com.belnevia.solrifen.plus.model;

/**
 * A product of the maker-shop list (v3/maker/product/list).
 */
public class Maker {
    public String productId;
    public String title;
    public String imgUrl;
    public String videoUrl;
    public String videoCover;
    public String price;
    public String creatorName;
    public int saleNum;
    public int satisfyNum;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getPrice() {
        return price;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getSatisfyNum() {
        return satisfyNum;
    }
}
