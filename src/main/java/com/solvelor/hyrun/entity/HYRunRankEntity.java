/*
 * Groups rankings for four periods (day, week, month and year): for each, a list of RankBean
 * entries and one separate RankBean in the matching myDayRank-style field, plus an update time
 * string. The outer class and the nested RankBean are both Parcelable. The outer writeToParcel
 * writes the four singles with writeParcelable, the four lists with writeList and then the time.
 * The Parcel constructor reads them back in the same order, passing RankBean's class loader so the
 * nested objects are rebuilt through RankBean.CREATOR.
 */
package com.solvelor.hyrun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HYRunRankEntity implements Parcelable {
    /**
     * The four single ranks are parceled in the order week, year, month, day, which differs from
     * the order declared here.
     */
    public RankBean myDayRank;
    public RankBean myMonthRank;
    public RankBean myWeekRank;
    public RankBean myYearRank;

    public List<RankBean> weekRank;//	Array[Object]	本周周排行
    public List<RankBean> monthRank;//Array[Object]	本月月排行
    public List<RankBean> yearRank;//Array[Object]	本年年排行
    public List<RankBean> dayRank;//Array[Object]	当天日排行

    public String updateTime;//	String	更新时间

    public List<RankBean> getDayRank() {
        return dayRank;
    }

    public List<RankBean> getMonthRank() {
        return monthRank;
    }

    public RankBean getMyDayRank() {
        return myDayRank;
    }

    public RankBean getMyMonthRank() {
        return myMonthRank;
    }

    public RankBean getMyWeekRank() {
        return myWeekRank;
    }

    public RankBean getMyYearRank() {
        return myYearRank;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<RankBean> getWeekRank() {
        return weekRank;
    }

    public List<RankBean> getYearRank() {
        return yearRank;
    }

    public void setDayRank(List<RankBean> dayRank) {
        this.dayRank = dayRank;
    }

    public void setMonthRank(List<RankBean> monthRank) {
        this.monthRank = monthRank;
    }

    public void setMyDayRank(RankBean myDayRank) {
        this.myDayRank = myDayRank;
    }

    public void setMyMonthRank(RankBean myMonthRank) {
        this.myMonthRank = myMonthRank;
    }

    public void setMyWeekRank(RankBean myWeekRank) {
        this.myWeekRank = myWeekRank;
    }

    public void setMyYearRank(RankBean myYearRank) {
        this.myYearRank = myYearRank;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeekRank(List<RankBean> weekRank) {
        this.weekRank = weekRank;
    }

    public void setYearRank(List<RankBean> yearRank) {
        this.yearRank = yearRank;
    }

    public HYRunRankEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.myWeekRank, flags);
        dest.writeParcelable(this.myYearRank, flags);
        dest.writeParcelable(this.myMonthRank, flags);
        dest.writeParcelable(this.myDayRank, flags);
        // writeList tags each element by type, so RankBean entries go out as Parcelables and come
        // back through RankBean.CREATOR.
        dest.writeList(this.weekRank);
        dest.writeList(this.monthRank);
        dest.writeList(this.yearRank);
        dest.writeList(this.dayRank);
        dest.writeString(this.updateTime);
    }

    /**
     * Reads in the write order; each list is set to a new empty ArrayList first because readList
     * appends into the list it is handed rather than returning one, so after this constructor none
     * of the four list fields is null.
     */
    public HYRunRankEntity(Parcel in) {
        // RankBean's own class loader is passed so the nested objects can be found and rebuilt;
        // the default loader may not see app classes.
        this.myWeekRank = in.readParcelable(RankBean.class.getClassLoader());
        this.myYearRank = in.readParcelable(RankBean.class.getClassLoader());
        this.myMonthRank = in.readParcelable(RankBean.class.getClassLoader());
        this.myDayRank = in.readParcelable(RankBean.class.getClassLoader());
        this.weekRank = new ArrayList<>();
        in.readList(this.weekRank, RankBean.class.getClassLoader());
        this.monthRank = new ArrayList<>();
        in.readList(this.monthRank, RankBean.class.getClassLoader());
        this.yearRank = new ArrayList<>();
        in.readList(this.yearRank, RankBean.class.getClassLoader());
        this.dayRank = new ArrayList<>();
        in.readList(this.dayRank, RankBean.class.getClassLoader());
        this.updateTime = in.readString();
    }

    public static final Creator<HYRunRankEntity> CREATOR = new Creator<HYRunRankEntity>() {
        @Override
        public HYRunRankEntity createFromParcel(Parcel source) {
            return new HYRunRankEntity(source);
        }

        @Override
        public HYRunRankEntity[] newArray(int size) {
            return new HYRunRankEntity[size];
        }
    };

    /**
     * One ranking entry: text fields for avatar, background and name plus int mileage, rank and
     * uid, parceled as six values.
     */
    public static class RankBean implements Parcelable {
        public String avatar;//	String	头像
        public String background;//	String	背景图
        public int mileage;
        public String name;//	String	用户姓名
        public int rank;//	Integer	排名
        public int uid;//	Integer	用户uid

        public String getAvatar() {
            return avatar;
        }

        public String getBackground() {
            return background;
        }

        public int getMileage() {
            return mileage;
        }

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public RankBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeString(this.background);
            dest.writeInt(this.mileage);
            dest.writeString(this.name);
            dest.writeInt(this.rank);
            dest.writeInt(this.uid);
        }

        public RankBean(Parcel in) {
            this.avatar = in.readString();
            this.background = in.readString();
            this.mileage = in.readInt();
            this.name = in.readString();
            this.rank = in.readInt();
            this.uid = in.readInt();
        }

        /**
         * Found by name when readParcelable or readList rebuilds a RankBean in the outer class.
         */
        public static final Creator<RankBean> CREATOR = new Creator<RankBean>() {
            @Override
            public RankBean createFromParcel(Parcel source) {
                return new RankBean(source);
            }

            @Override
            public RankBean[] newArray(int size) {
                return new RankBean[size];
            }
        };
    }
}
