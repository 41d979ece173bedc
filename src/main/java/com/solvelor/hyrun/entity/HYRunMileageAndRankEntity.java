/*
 * Holds a user's mileage and daily, weekly and monthly rank values with bean accessors for each
 * field. The rank and mileage fields are int, so they read as 0 when a source does not set them.
 * The name, user type, expiry and update time are kept as raw Strings, and nothing in the class
 * parses or checks them.
 */
package com.solvelor.hyrun.entity;

public class HYRunMileageAndRankEntity
{
    //这个是排名
    public int dayRank;
    /**
     * Both time fields stay in whatever text form they were set with; no parsing or comparison
     * happens here, so ordering them by time means parsing them first.
     */
    public String expireTime;
    public int mileage;
    public int monthRank;
    public String name;
    public int uid;
    public String updateTime;
    public String userType;
    /**
     * The field name weeRank is used as is by its getter and setter, so a source that supplies it
     * must use that same name.
     */
    public int weeRank;

    public int getDayRank()
    {
        return dayRank;
    }

    public String getExpireTime()
    {
        return expireTime;
    }

    public int getMileage()
    {
        return mileage;
    }

    public int getMonthRank()
    {
        return monthRank;
    }

    public String getName()
    {
        return name;
    }

    public int getUid()
    {
        return uid;
    }

    public String getUpdateTime()
    {
        return updateTime;
    }

    public String getUserType()
    {
        return userType;
    }

    public int getWeeRank()
    {
        return weeRank;
    }

    public void setDayRank(int dayRank)
    {
        this.dayRank = dayRank;
    }

    public void setExpireTime(String expireTime)
    {
        this.expireTime = expireTime;
    }

    public void setMileage(int mileage)
    {
        this.mileage = mileage;
    }

    public void setMonthRank(int monthRank)
    {
        this.monthRank = monthRank;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setUid(int uid)
    {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime)
    {
        this.updateTime = updateTime;
    }

    public void setUserType(String userType)
    {
        this.userType = userType;
    }

    public void setWeeRank(int weeRank)
    {
        this.weeRank = weeRank;
    }
}
