package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter.TaoListImgAdapter;

import java.io.Serializable;

/**
 * 今日淘的商品：标题、图片、价格、卖家和浏览点赞数
 */
public class TodayTao implements Serializable, Parcelable {

    public String itemtype;
    public String wid;
    public String title;
    public String imgUrls;
    public String deepLink;
    public String note;
    public UserComplete cUser;
    public String status;
    public TaoCategory category;
    public String descr;
    public String price;
    public String oldPrice;
    public String videoUrl;
    public boolean isInner;
    public String publicTime;
    public int readNum;
    public int likeNum;
    public int commentNum;
    /** 列表里这件商品的图片适配器，不参与序列化 */
    public transient TaoListImgAdapter adapter;
    public boolean isLike;
    public long publicTimestamp;
    public String source;
    public UserComplete baseUser;

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCUser(UserComplete cUser) {
        this.cUser = cUser;
    }

    public String getStatus() {
        return status;
    }

    public TaoCategory getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDescr() {
        return descr;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getWid() {
        return wid;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isInner() {
        return isInner;
    }

    /** 为列表中的图片建适配器，已有时不再建 */
    public void initAdapter(Fragment fragment) {
        if (adapter == null) {
            adapter = new TaoListImgAdapter(fragment, this);
        }
    }

    public UserComplete getCUser() {
        return cUser;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public TaoListImgAdapter getAdapter() {
        return adapter;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void clearAdapter() {
        adapter = null;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getNote() {
        return note;
    }

    public long getPublicTimestamp() {
        return publicTimestamp;
    }

    public String getItemtype() {
        return itemtype;
    }

    public void setInner(boolean isInner) {
        this.isInner = isInner;
    }

    public String getSource() {
        return source;
    }

    public UserComplete getBaseUser() {
        return baseUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<TodayTao> CREATOR = new Creator<TodayTao>() {
        @Override
        public TodayTao createFromParcel(Parcel in) {
            return (TodayTao) in.readSerializable();
        }

        @Override
        public TodayTao[] newArray(int size) {
            return new TodayTao[size];
        }
    };
}
