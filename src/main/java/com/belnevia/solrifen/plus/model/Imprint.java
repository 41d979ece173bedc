/*
 * Parcelable note record with counts, author, comments, likers and display flags, so it can pass
 * between Android components. writeToParcel and the Parcel constructor must list fields in exactly
 * the same order and types, and CREATOR routes unparcelling to that constructor. getImgList turns
 * the comma-joined imgUrls string into a list.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;

import java.util.ArrayList;
import java.util.List;

public class Imprint implements Parcelable {
    public String id;
    public String noteType;

    public String imgUrls;
    public String smallVideoUrl;

    public int commentNum;
    public int likeNum;
    public int rewardNum;
    public int readNum;
    public UserComplete user;
    public String createTime;
    public long timeValue;
    public String content;
    public String publishTime;
    public boolean isLike;
    /**
     * Initialised here so these lists are never null for callers, whichever constructor ran.
     */
    public List<com.belnevia.solrifen.campus.mvp.model.bean.Comment> comments = new ArrayList<>();
    public List<LikeUser> likeUsers = new ArrayList<>();
    public String year;
    public String month;
    public String day;
    public boolean isShowDate;
    public boolean isShowYear;
    public boolean isShowToday;
    public boolean isShowYerstoday;
    public boolean isLiking;

    public static final Creator<Imprint> CREATOR = new Creator<Imprint>() {
        @Override
        public Imprint createFromParcel(Parcel in) {
            return new Imprint(in);
        }

        @Override
        public Imprint[] newArray(int size) {
            return new Imprint[size];
        }
    };

    public Imprint() {
    }

    /**
     * Returns a new list on each call. Null or empty imgUrls gives an empty list, and "a" gives
     * [a]. "a,b" gives [a, b], and because String.split drops trailing empty strings, "a,b," also
     * gives [a, b]. "a,,b" keeps an empty middle entry.
     */
    public List<String> getImgList() {
        List<String> list = new ArrayList<>();
        String[] imgs;
        if (TextUtils.isEmpty(imgUrls)) {
            return list;
        }
        if (imgUrls.contains(",")) {
            imgs = imgUrls.split(",");
        } else {
            imgs = new String[]{imgUrls};
        }
        for (String img : imgs) {
            list.add(img);
        }
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imgUrls);
        dest.writeString(smallVideoUrl);
        dest.writeInt(commentNum);
        dest.writeInt(likeNum);
        dest.writeInt(rewardNum);
        dest.writeInt(readNum);
        // user is nested as its own Parcelable and is read back with UserComplete's class loader.
        dest.writeParcelable(user, flags);
        dest.writeString(createTime);
        dest.writeLong(timeValue);
        // noteType is written after timeValue, not in declaration order; the Parcel constructor
        // reads it at the same point, so the two must change together.
        dest.writeString(noteType);
        dest.writeString(content);
        dest.writeString(publishTime);
        // Each boolean travels as one byte, 1 or 0, and any non-zero byte is read back as true.
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeTypedList(comments);
        dest.writeTypedList(likeUsers);
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(day);
        dest.writeByte((byte) (isShowDate ? 1 : 0));
        dest.writeByte((byte) (isShowYear ? 1 : 0));
        dest.writeByte((byte) (isShowToday ? 1 : 0));
        dest.writeByte((byte) (isShowYerstoday ? 1 : 0));
        dest.writeByte((byte) (isLiking ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field initialisers run before this body, so comments and likeUsers already exist when
     * readTypedList fills them in place.
     */
    public Imprint(Parcel in) {
        id = in.readString();
        imgUrls = in.readString();
        smallVideoUrl = in.readString();
        commentNum = in.readInt();
        likeNum = in.readInt();
        rewardNum = in.readInt();
        readNum = in.readInt();
        user = in.readParcelable(UserComplete.class.getClassLoader());
        createTime = in.readString();
        timeValue = in.readLong();
        noteType = in.readString();
        content = in.readString();
        publishTime = in.readString();
        isLike = in.readByte() != 0;
        in.readTypedList(comments, com.belnevia.solrifen.campus.mvp.model.bean.Comment.CREATOR);
        in.readTypedList(likeUsers, LikeUser.CREATOR);
        year = in.readString();
        month = in.readString();
        day = in.readString();
        isShowDate = in.readByte() != 0;
        isShowYear = in.readByte() != 0;
        isShowToday = in.readByte() != 0;
        isShowYerstoday = in.readByte() != 0;
        isLiking = in.readByte() != 0;
    }

}
