package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One language (resume section 4) of a resume: the chosen option (code, name) under its
 * group (pcode, pname), at position seqNum.
 */
public class ResumeLang implements Parcelable {
    public String code;
    public String name;
    public String pcode;
    public String pname;
    public String seqNum;

    public ResumeLang(String code, String seqNum) {
        this.code = code;
        this.seqNum = seqNum;
    }

    public ResumeLang(Parcel in) {
        code = in.readString();
        name = in.readString();
        pcode = in.readString();
        pname = in.readString();
        seqNum = in.readString();
    }

    public static final Creator<ResumeLang> CREATOR = new Creator<ResumeLang>() {
        @Override
        public ResumeLang createFromParcel(Parcel in) {
            return new ResumeLang(in);
        }

        @Override
        public ResumeLang[] newArray(int size) {
            return new ResumeLang[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(pcode);
        dest.writeString(pname);
        dest.writeString(seqNum);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPname() {
        return pname;
    }

    public String getSeqNum() {
        return seqNum;
    }
}
