/*
 * Holds a user's profile data plus a list of Imprint entries and passes them between Android
 * components as a Parcelable. getConstellation derives the constellation from birthDate when none
 * was supplied. loadBackground shows either a bundled drawable chosen by gender or the stored
 * background image. Both methods write back to fields, so any later writeToParcel carries their
 * results.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ImageLoader4;

public class ExpandHomeBean implements Parcelable {

    public String userId;
    public String alias;
    public String gender;
    public String birthDate;
    public String backgroundUrl;
    public String avatar;
    public String introduction;
    public String tenantId;
    public String tenantName;
    public String constellation;
    public String lable;
    public int charm;

    /**
     * Initialized at declaration so the Parcel constructor can fill this list in place with
     * readTypedList.
     */
    public List<Imprint> list = new ArrayList<>();

    public int notesCount;
    public String liked;
    public int relationNum;

    /**
     * Calls DateUtil only when the field is null or empty, then stores the result, so later calls
     * and parcels reuse it.
     */
    public String getConstellation() {
        constellation = TextUtils.isEmpty(constellation) ? DateUtil.getConstellation(birthDate) : constellation;
        return constellation;
    }

    public void loadBackground(ImageView imageView) {
        if (TextUtils.isEmpty(this.backgroundUrl)) {
            // nextInt(2) gives 0 or 1, the modulo leaves it unchanged, and adding 1 gives 1 or 2.
            // Each gender branch therefore picks one of two drawables with equal odds, and
            // resourceId never stays 0.
            int index = new Random().nextInt(2) % 2 + 1;
            int resourceId = 0;
            if (TextUtils.equals("MALE", this.gender)) {

                if (index == 1) {
                    resourceId = R.drawable.expand_man_one;
                } else if (index == 2) {
                    resourceId = R.drawable.expand_man_two;
                }
            } else if (TextUtils.equals("FEMALE", this.gender)) {
                if (index == 1) {
                    resourceId = R.drawable.expand_woman_one;
                } else if (index == 2) {
                    resourceId = R.drawable.expand_woman_two;
                }

            } else {
                // Any gender other than exactly MALE or FEMALE, including null, gets the first
                // male drawable.
                resourceId = R.drawable.expand_man_one;
            }

            ImageLoader4.loadResourceRounded(imageView, resourceId);
        } else {

            // A value with no "http" anywhere in it is treated as a path and prefixed with a fixed
            // image host. The field itself is rewritten, so repeat calls do not add the prefix
            // twice.
            if(! this.backgroundUrl.contains("http") ){
                this.backgroundUrl= "http://img.campus-app.example" + this.backgroundUrl ;
            }
            // Loads the address as altered by ImageLoader4.appendBigSuffix, passing 0 as the
            // placeholder.
            ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendBigSuffix(this.backgroundUrl), imageView, 0);
        }
    }

    public ExpandHomeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must match the Parcel constructor line for line; charm, notesCount
        // and relationNum take the int slots.
        dest.writeString(this.userId);
        dest.writeString(this.alias);
        dest.writeString(this.gender);
        dest.writeString(this.birthDate);
        dest.writeString(this.backgroundUrl);
        dest.writeString(this.avatar);
        dest.writeString(this.introduction);
        dest.writeString(this.tenantId);
        dest.writeString(this.tenantName);
        dest.writeString(this.constellation);
        dest.writeString(this.lable);
        dest.writeInt(this.charm);
        // Imprint must be Parcelable for writeTypedList, and the constructor reads the list back
        // with Imprint.CREATOR at the same position.
        dest.writeTypedList(this.list);
        dest.writeInt(this.notesCount);
        dest.writeString(this.liked);
        dest.writeInt(this.relationNum);
    }

    public ExpandHomeBean(Parcel in) {
        this.userId = in.readString();
        this.alias = in.readString();
        this.gender = in.readString();
        this.birthDate = in.readString();
        this.backgroundUrl = in.readString();
        this.avatar = in.readString();
        this.introduction = in.readString();
        this.tenantId = in.readString();
        this.tenantName = in.readString();
        this.constellation = in.readString();
        this.lable = in.readString();
        this.charm = in.readInt();
        // Reads the entries into the list created by the field initializer.
        in.readTypedList(this.list, Imprint.CREATOR);
        this.notesCount = in.readInt();
        this.liked = in.readString();
        this.relationNum = in.readInt();
    }

    public static final Creator<ExpandHomeBean> CREATOR = new Creator<ExpandHomeBean>() {
        @Override
        public ExpandHomeBean createFromParcel(Parcel source) {
            return new ExpandHomeBean(source);
        }

        @Override
        public ExpandHomeBean[] newArray(int size) {
            return new ExpandHomeBean[size];
        }
    };
}
