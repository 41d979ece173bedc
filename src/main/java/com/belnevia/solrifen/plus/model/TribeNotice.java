package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 群公告：标题、内容、发布时间和阅读数
 */
public class TribeNotice implements Serializable, Parcelable {

    public String title;
    public String content;
    public String noticeId;
    public String createTime;
    public String readNum;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadNum() {
        return readNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<TribeNotice> CREATOR = new Creator<TribeNotice>() {
        @Override
        public TribeNotice createFromParcel(Parcel in) {
            return (TribeNotice) in.readSerializable();
        }

        @Override
        public TribeNotice[] newArray(int size) {
            return new TribeNotice[size];
        }
    };

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
