package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.Ignore;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseModel;

import java.util.List;

/**
 * 表情包分类
 */
public class PackageCategory extends BaseModel {
    public static final long serialVersionUID = -6435672676001621257L;

    /**
     * guid alone decides equality; categoryName, codeField, isActive and region play no part.
     */
    public String guid;
    public String categoryName;
    public String codeField;
    /**
     * isActive is a Boolean, so it can be null besides true or false, and unboxing a null value
     * throws.
     */
    public Boolean isActive;
    public List<EmoticonPackage> emoticonPackages;
    @Ignore
    public String region;

    @Override
    public boolean equals(Object obj) {
        // Null and objects of any other type return false before any guid is read.
        if (!(obj instanceof PackageCategory)) {
            return false;
        }
        // The other category's guid is read first, so it must be non-null or a
        // NullPointerException is thrown.
        return ((PackageCategory) obj).getGuid().equals(getGuid());
    }

    /**
     * Gets category name.
     *
     * @return the category name
     */
    public String getCategoryName() {
        return categoryName;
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
     * Gets emoticon packages.
     *
     * @return the emoticon packages
     */
    public List<EmoticonPackage> getEmoticonPackages() {
        return emoticonPackages;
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
     * Gets region.
     *
     * @return the region
     */
    public String getRegion() {
        return region;
    }

    /**
     * Sets category name.
     *
     * @param categoryName the category name
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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
     * Sets emoticon packages.
     *
     * @param emoticonPackages the emoticon packages
     */
    public void setEmoticonPackages(List<EmoticonPackage> emoticonPackages) {
        this.emoticonPackages = emoticonPackages;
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
     * Sets region.
     *
     * @param region the region
     */
    public void setRegion(String region) {
        this.region = region;
    }
}
