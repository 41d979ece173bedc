/*
 * Bundles one search response into a single Parcelable so it can be passed between Android
 * components whole. The response has three parts: data services, a list of guides, and a guide
 * service. Each part parcels itself; this class only fixes the order dataServices, guides,
 * guideService.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoyaSearchResult implements Parcelable {

    public BoyaDataServices dataServices;
    public List<BoyaGuide> guides;
    public BoyaGuideService guideService;

    public BoyaDataServices getDataServices() {
        return dataServices;
    }

    public BoyaGuideService getGuideService() {
        return guideService;
    }

    public List<BoyaGuide> getGuides() {
        return guides;
    }

    public void setDataServices(BoyaDataServices dataServices) {
        this.dataServices = dataServices;
    }

    public void setGuideService(BoyaGuideService guideService) {
        this.guideService = guideService;
    }

    public void setGuides(List<BoyaGuide> guides) {
        this.guides = guides;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the data, so a null value or a
        // subclass instance survives the round trip; the constructor must read the parts in this
        // same order.
        dest.writeParcelable(this.dataServices, flags);
        dest.writeTypedList(this.guides);
        dest.writeParcelable(this.guideService, flags);
    }

    public BoyaSearchResult(Parcel in) {
        // readParcelable needs a class loader to resolve the recorded class name; each call passes
        // the loader of the type it expects.
        this.dataServices = in.readParcelable(BoyaDataServices.class.getClassLoader());
        this.guides = in.createTypedArrayList(BoyaGuide.CREATOR);
        this.guideService = in.readParcelable(BoyaGuideService.class.getClassLoader());
    }

    public static final Creator<BoyaSearchResult> CREATOR = new Creator<BoyaSearchResult>() {
        @Override
        public BoyaSearchResult createFromParcel(Parcel source) {
            return new BoyaSearchResult(source);
        }

        @Override
        public BoyaSearchResult[] newArray(int size) {
            return new BoyaSearchResult[size];
        }
    };
}
