/*
 * Groups a package id with a list of EmoticionUsage entries; it is not Serializable itself, and
 * the list stays null until setUsages assigns it.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import java.util.List;

public class EmoticionUsageRequest {
    public String packageId;
    public List<EmoticionUsage> usages;

    public String getPackageId() {
        return packageId;
    }

    public List<EmoticionUsage> getUsages() {
        return usages;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setUsages(List<EmoticionUsage> usages) {
        this.usages = usages;
    }
}
