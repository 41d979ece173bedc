package com.belnevia.solrifen.job.model;

import java.io.Serializable;

/**
 * 职位列表的一项：职位，或按求职意向/实习推荐的横幅（jobItemType）
 */
public class JobBean implements Serializable {

    public String bannerName;
    public String resumePoint;
    public int jobItemType;
    public String internSalary;
    public String fulltimeSalary;
    public int jobType;
    public String salary;
    public String jobName;
    public String companyLogo;
    public String companyName;
    public String city;
    public String district;
    public String publishDate;

    public String getBannerName() {
        return bannerName;
    }

    public String getResumePoint() {
        return resumePoint;
    }

    public int getJobItemType() {
        return jobItemType;
    }

    public String getInternSalary() {
        return internSalary;
    }

    public String getFulltimeSalary() {
        return fulltimeSalary;
    }

    public int getJobType() {
        return jobType;
    }

    public String getSalary() {
        return salary;
    }

    public String getJobName() {
        return jobName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getPublishDate() {
        return publishDate;
    }

    /** 列表项类型：0 职位，其余为横幅 */
    public static final int BANNER_BY_INTENTION = 1;
    public static final int BANNER_BY_PRACTICE = 2;
}
