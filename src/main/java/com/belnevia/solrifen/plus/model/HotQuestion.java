/*
 * Parcelable pair of a recommend flag and a keyword. writeToParcel writes the int and then the
 * String, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 * desc: 热门问题
 * </pre>
 */
public class HotQuestion implements Parcelable {
    public int isRecommend; //是否推荐1：推荐
    public String keyword;  //热门问题

    /**
     * This is the only constructor. Its reads must follow writeToParcel's order, so a new field
     * has to be added to both at the same position.
     */
    public HotQuestion(Parcel in) {
        isRecommend = in.readInt();
        keyword = in.readString();
    }

    public static final Creator<HotQuestion> CREATOR = new Creator<HotQuestion>() {
        @Override
        public HotQuestion createFromParcel(Parcel in) {
            return new HotQuestion(in);
        }

        @Override
        public HotQuestion[] newArray(int size) {
            return new HotQuestion[size];
        }
    };

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isRecommend);
        dest.writeString(keyword);
    }
}
