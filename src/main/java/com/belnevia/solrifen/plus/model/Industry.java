package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An industry of the job search and resume pickers; industryPid names the parent industry, checked
 * marks the picker's choice.
 */
public class Industry implements Parcelable {
    public String industryId;
    public String industryName;
    public String industryPid;
    public boolean checked;

    public Industry(String industryName) {
        this.industryName = industryName;
    }

    public Industry(String industryId, String industryName) {
        this.industryId = industryId;
        this.industryName = industryName;
    }

    public Industry(String industryId, String industryName, String industryPid) {
        this.industryId = industryId;
        this.industryName = industryName;
        this.industryPid = industryPid;
    }

    public Industry(Parcel in) {
        industryId = in.readString();
        industryName = in.readString();
        industryPid = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<Industry> CREATOR = new Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel in) {
            return new Industry(in);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(industryId);
        dest.writeString(industryName);
        dest.writeString(industryPid);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getIndustryPid() {
        return industryPid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The same industry by industryId; one without an id (the "不限" placeholder) equals only itself. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Industry.class != o.getClass()) {
            return false;
        }
        return industryId != null && industryId.equals(((Industry) o).industryId);
    }

    @Override
    public int hashCode() {
        return industryId != null ? industryId.hashCode() : 0;
    }
}
