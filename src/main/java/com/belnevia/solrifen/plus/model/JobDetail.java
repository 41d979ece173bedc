package com.belnevia.solrifen.plus.model;

/**
 * A job's detail (v3/jobfind/job/detail): the job, its company and the user's favourite and delivery state.
 */
public class JobDetail {
    public String jobName;
    public String salary;
    public String cityDistinctDate;
    public int jobType;
    public int daysPerWeek;
    public int jobHireNumber;
    public String jobDesc;
    public String companyId;
    public String companyName;
    public String companyLogo;
    public int jobNumber;
    public boolean validState;
    public boolean favoriteState;
    public boolean deliverState;

    public String getJobName() {
        return jobName;
    }

    public String getSalary() {
        return salary;
    }

    public String getCityDistinctDate() {
        return cityDistinctDate;
    }

    public int getJobType() {
        return jobType;
    }

    public int getDaysPerWeek() {
        return daysPerWeek;
    }

    public int getJobHireNumber() {
        return jobHireNumber;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public int getJobNumber() {
        return jobNumber;
    }

    public boolean isValidState() {
        return validState;
    }

    public boolean isFavoriteState() {
        return favoriteState;
    }

    public boolean isDeliverState() {
        return deliverState;
    }

    public void setFavoriteState(boolean favoriteState) {
        this.favoriteState = favoriteState;
    }

    public void setDeliverState(boolean deliverState) {
        this.deliverState = deliverState;
    }
}
