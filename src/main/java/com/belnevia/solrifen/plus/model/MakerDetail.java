package com.belnevia.solrifen.plus.model;

import android.os.Parcelable;
import android.os.Parcel;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import java.io.Serializable;
import java.util.List;

/**
 * 创客商品详情
 */
public class MakerDetail implements Serializable, Parcelable {

    public boolean isDeleteStatus;
    public String authStatus;
    public UserSimple creator;
    public int likeNum;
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

    public UserSimple getCreator() {
        return creator;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLike(boolean like) {
        this.isLike = like;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<MakerDetail> CREATOR = new Creator<MakerDetail>() {
        @Override
        public MakerDetail createFromParcel(Parcel in) {
            return (MakerDetail) in.readSerializable();
        }

        @Override
        public MakerDetail[] newArray(int size) {
            return new MakerDetail[size];
        }
    };
}
