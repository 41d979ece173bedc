/*
 * Describes one job posting and can travel between Android components as a Parcel. writeToParcel
 * and the Parcel constructor handle the same ten fields in the same fixed order (city,
 * companyLogo, companyName, district, id, jobName, jobType, publishDate, salary, validState),
 * which differs from the order the fields are declared in. getCityDistinctDate joins city,
 * district and publish date into one display line separated by " | ", skipping empty parts.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Job implements Parcelable {

    public String  id;
    public String  city;
    public String  companyLogo;
    public String  companyName;
    public String  district;
    public String  jobName;
    public int     jobType;
    public String  publishDate;
    public String  salary;
    public boolean validState;

    /**
     * The only constructor, so instances are built from a Parcel; each read must stay in the same
     * position as its write in writeToParcel, otherwise values land in the wrong fields.
     */
    public Job(Parcel in) {
        this.city = in.readString();
        this.companyLogo = in.readString();
        this.companyName = in.readString();
        this.district = in.readString();
        this.id = in.readString();
        this.jobName = in.readString();
        this.jobType = in.readInt();
        this.publishDate = in.readString();
        this.salary = in.readString();
        // The boolean travels as one byte; any non-zero byte reads as true.
        this.validState = in.readByte() != 0;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 城市、 区域 、 时间
     */
    public String getCityDistinctDate() {
        // Example: city "A", district "B", empty date builds "A | B | ", then the trailing
        // separator is cut to give "A | B"; all three empty gives "".
        String cityDistinctDate = "";
        if (!TextUtils.isEmpty(city)) {
            cityDistinctDate += (city + " | ");
        }

        if (!TextUtils.isEmpty(district)) {
            cityDistinctDate += (district + " | ");
        }

        if (!TextUtils.isEmpty(publishDate)) {
            cityDistinctDate += publishDate;
        }

        //最后一位不需要显示 |
        if (cityDistinctDate.endsWith(" | ")) {
            // Removes exactly the three characters of " | ".
            cityDistinctDate = cityDistinctDate.substring(0, cityDistinctDate.length() - 3);
        }
        return cityDistinctDate;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public boolean isValidState() {
        return validState;
    }

    public void setValidState(boolean validState) {
        this.validState = validState;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor, field for field.
        dest.writeString(city);
        dest.writeString(companyLogo);
        dest.writeString(companyName);
        dest.writeString(district);
        dest.writeString(id);
        dest.writeString(jobName);
        dest.writeInt(jobType);
        dest.writeString(publishDate);
        dest.writeString(salary);
        dest.writeByte(validState ? (byte) 1 : (byte) 0);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Job instances and arrays
     * from a Parcel.
     */
    public static final Creator<Job> CREATOR = new Creator<Job>() {
        @Override
        public Job createFromParcel(Parcel in) {
            return new Job(in);
        }

        @Override
        public Job[] newArray(int size) {
            return new Job[size];
        }
    };
}
