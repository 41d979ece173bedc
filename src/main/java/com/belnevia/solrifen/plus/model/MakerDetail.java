package com.belnevia.solrifen.plus.model;

import java.io.Serializable;
import java.util.List;

/**
 * Model for the JSON of MakerDetail
 */
public class MakerDetail implements Serializable {

    public boolean isDeleteStatus;
    public String authStatus;
    public String creator;
    public String likeNum;
    public boolean like;
    public boolean isLike;
    public String publishTime;
    public String price;
    public String title;
    public String descr;
    public List<String> imgUrls;
    public String videoCover;
    public String videoUrl;
    public String firstImg;
    public String productId;
    public String deepLinkWithoutCreatorId;
    public String deepLink;

    public boolean isDeleteStatus() {
        return isDeleteStatus;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getCreator() {
        return creator;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isLike() {
        return isLike;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescr() {
        return descr;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeepLinkWithoutCreatorId() {
        return deepLinkWithoutCreatorId;
    }

    public String getDeepLink() {
        return deepLink;
    }
}
