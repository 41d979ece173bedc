package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import java.util.Date;
import java.util.List;

/**
 * AdBannerInfo
 */

public class AdBannerInfo {
    /**
     * guid is the only field that equals compares.
     */
    public String guid;
    public String bannerName;
    public String codeField;
    /**
     * updatetime and createtime are mutable Date objects, and the getters return the stored
     * reference itself.
     */
    public Date updatetime;
    public Date createtime;
    public Boolean isActive;
    /**
     * emoticionPackages is null until set and is returned directly, so changes made through the
     * getter affect this banner.
     */
    public List<EmoticonPackage> emoticionPackages;

    @Override
    public boolean equals(Object obj) {
        // Null and objects of any other type return false before any guid is read.
        if (!(obj instanceof AdBannerInfo)) {
            return false;
        }
        // The other banner's guid is read first, so a banner with a null guid passed in throws
        // NullPointerException.
        return ((AdBannerInfo) obj).getGuid().equals(getGuid());
    }

    @Override
    public int hashCode() {
        String g = getGuid();
        return g == null ? 0 : g.hashCode();
    }

    /**
     * Gets banner name.
     *
     * @return the banner name
     */
    public String getBannerName() {
        return bannerName;
    }

    /**
     * Gets code field.
     *
     * @return the code field
     */
    public String getCodeField() {
        return codeField;
    }

    /**
     * Gets createtime.
     *
     * @return the createtime
     */
    public Date getCreatetime() {
        return createtime;
    }

    /**
     * Gets emoticion packages.
     *
     * @return the emoticion packages
     */
    public List<EmoticonPackage> getEmoticionPackages() {
        return emoticionPackages;
    }

    /**
     * Gets guid.
     *
     * @return the guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Gets is active.
     *
     * @return the is active
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * Gets updatetime.
     *
     * @return the updatetime
     */
    public Date getUpdatetime() {
        return updatetime;
    }

    /**
     * Sets banner name.
     *
     * @param bannerName the banner name
     */
    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    /**
     * Sets code field.
     *
     * @param codeField the code field
     */
    public void setCodeField(String codeField) {
        this.codeField = codeField;
    }

    /**
     * Sets createtime.
     *
     * @param createtime the createtime
     */
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    /**
     * Sets emoticion packages.
     *
     * @param emoticionPackages the emoticion packages
     */
    public void setEmoticionPackages(List<EmoticonPackage> emoticionPackages) {
        this.emoticionPackages = emoticionPackages;
    }

    /**
     * Sets guid.
     *
     * @param guid the guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Sets is active.
     *
     * @param isActive the is active
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Sets updatetime.
     *
     * @param updatetime the updatetime
     */
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }
}
