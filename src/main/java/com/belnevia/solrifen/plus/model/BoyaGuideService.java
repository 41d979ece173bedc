/*
 * Carries a list of service ids and a list of BoyaServices objects across a Parcel, writing the
 * ids first and the services second and reading them back in that order. Neither list is checked
 * against the other, so matching ids to services is left to callers.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoyaGuideService implements Parcelable {

    public List<String> serviceIds;
    public List<BoyaServices> services;

    public List<String> getServiceIds() {
        return serviceIds;
    }

    public List<BoyaServices> getServices() {
        return services;
    }

    public void setServiceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public void setServices(List<BoyaServices> services) {
        this.services = services;
    }

    /**
     * This is the only constructor, so instances come from a Parcel via CREATOR;
     * BoyaServices.CREATOR rebuilds each service.
     */
    public BoyaGuideService(Parcel in) {
        this.serviceIds = in.createStringArrayList();
        this.services = in.createTypedArrayList(BoyaServices.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.serviceIds);
        dest.writeTypedList(this.services);
    }

    public static final Creator<BoyaGuideService> CREATOR = new Creator<BoyaGuideService>() {
        @Override
        public BoyaGuideService createFromParcel(Parcel source) {
            return new BoyaGuideService(source);
        }

        @Override
        public BoyaGuideService[] newArray(int size) {
            return new BoyaGuideService[size];
        }
    };
}
