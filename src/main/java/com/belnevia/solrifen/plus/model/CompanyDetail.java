package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 公司详情
 */
public class CompanyDetail implements Serializable {

    public String logo;
    public String company;
    public String fullAddress;
    public String companyProperty;
    public String companyScale;
    public String companyIndustry;
    public String financeStage;
    public String profile;
    public String jobNumber;
    public String id;
    public String city;

    public String getLogo() {
        return logo;
    }

    public String getCompany() {
        return company;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getCompanyProperty() {
        return companyProperty;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public String getFinanceStage() {
        return financeStage;
    }

    public String getProfile() {
        return profile;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }
}
