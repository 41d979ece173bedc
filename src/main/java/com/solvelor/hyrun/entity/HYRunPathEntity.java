/*
 * Carries one path point made of lat, lon and three fields named a, t and s, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the five
 * fields in one order (int, double, double, long, int), CREATOR rebuilds an instance through that
 * constructor, and toString prints all five.
 */
package com.solvelor.hyrun.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HYRunPathEntity implements Parcelable {
    public int a;
    public double lat;
    public double lon;
    /**
     * A long, unlike the other whole-number fields, so it is written with writeLong and read with
     * readLong.
     */
    public long t;
    public int s;

    public int getA() {
        return a;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getS() {
        return s;
    }

    public long getT() {
        return t;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void setT(long t) {
        this.t = t;
    }

    @Override
    public String toString() {
        return "HYRunPathEntity{" +
                "a=" + a +
                ", lat=" + lat +
                ", lon=" + lon +
                ", t=" + t +
                ", s=" + s +
                '}';
    }

    public HYRunPathEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeLong(this.t);
        dest.writeInt(this.s);
    }

    public HYRunPathEntity(Parcel in) {
        this.a = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.t = in.readLong();
        this.s = in.readInt();
    }

    public static final Creator<HYRunPathEntity> CREATOR = new Creator<HYRunPathEntity>() {
        @Override
        public HYRunPathEntity createFromParcel(Parcel source) {
            return new HYRunPathEntity(source);
        }

        @Override
        public HYRunPathEntity[] newArray(int size) {
            return new HYRunPathEntity[size];
        }
    };
}
