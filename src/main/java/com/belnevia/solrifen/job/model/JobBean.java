package com.belnevia.solrifen.job.model;

import java.io.Serializable;

/**
 * Model for the JSON of JobBean
 */
public class JobBean implements Serializable {

    public String bannerName;
    public String resumePoint;
    public String jobItemType;
    public String internSalary;
    public String fulltimeSalary;
    public String jobType;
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

    public String getJobItemType() {
        return jobItemType;
    }

    public String getInternSalary() {
        return internSalary;
    }

    public String getFulltimeSalary() {
        return fulltimeSalary;
    }

    public String getJobType() {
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
}
