package com.belnevia.solrifen.plus.model;

import android.os.Parcelable;
import android.os.Parcel;
import java.io.Serializable;

/**
 * 首页弹窗：视频或图片、标题说明和按钮
 */
public class ModelView implements Serializable, Parcelable {

    public String wid;
    public String videoUrl;
    public String videoImg;
    public String videoTitle;
    public String videoDesc;
    public String btnColor;
    public String btnTextColor;
    public String btnText;
    public String img;
    public String btnLinkUrl;

    public String getWid() {
        return wid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getImg() {
        return img;
    }

    public String getBtnLinkUrl() {
        return btnLinkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<ModelView> CREATOR = new Creator<ModelView>() {
        @Override
        public ModelView createFromParcel(Parcel in) {
            return (ModelView) in.readSerializable();
        }

        @Override
        public ModelView[] newArray(int size) {
            return new ModelView[size];
        }
    };
}
