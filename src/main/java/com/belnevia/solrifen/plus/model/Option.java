package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 简历选项（语言、证书等）：编码、上级编码、名称和排序
 */
public class Option implements Serializable, Parcelable {

    public String seqNum;
    public String id;
    public String name;
    public boolean isChecked;

    public String getSeqNum() {
        return seqNum;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return (Option) in.readSerializable();
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public String pid;
    public String pname;

    public Option() {
    }

    public Option(String name) {
        this.name = name;
    }

    public Option(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Option(String id, String pid, String name) {
        this(id, name);
        this.pid = pid;
    }

    public Option(String id, String pid, String name, String pname) {
        this(id, pid, name);
        this.pname = pname;
    }

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }
}
