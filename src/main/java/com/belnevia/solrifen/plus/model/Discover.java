/*
 * Models which contact-discovery options to show, as one comma-separated string of option keys.
 * The string is set directly or taken from tenant info, depending on whether the current user is a
 * teacher. Every query method reads through getDisplayItems, which puts a lone comma in place of a
 * null or empty value, so none of them sees null. Instances are parcelable and compare by that
 * string ignoring case, and hashCode folds case the same way.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;

public class Discover implements Parcelable {

    public static final String FIND_CLASSMATE = "FIND_CLASSMATE";
    public static final String FIND_TEACHER = "FIND_TEACHER";
    public static final String FIND_TRIBE = "FIND_TRIBE";
    public static final String FIND_MEDIA = "FIND_MEDIA";

    public static final Discover DISCOVER_ONLY_TEACHER = new Discover(Discover.FIND_TEACHER);
    public static final Discover DISCOVER_ONLY_CLASSMATE = new Discover(Discover.FIND_CLASSMATE);
    public static final Discover DISCOVER_ONLY_MEDIA = new Discover(Discover.FIND_MEDIA);

    public String displayItems;

    public Discover() {
    }

    public Discover(String displayItems) {
        this.displayItems = displayItems;
    }

    /**
     * Requires a non-null tenantInfo. The role check through the SystemManager singleton runs once
     * at construction, so the chosen field does not follow later role changes.
     */
    public Discover(TenantInfo tenantInfo) {
        if (SystemManager.getInstance().isTeacher()) {
            displayItems = tenantInfo.contactDisplayItemTeacher;
        } else {
            displayItems = tenantInfo.contactDisplayItem;
        }
    }

    public String getDisplayItems() {
        // A lone comma keeps every contains check false and makes split return an empty array, so
        // hasDiscover yields false.
        return TextUtils.isEmpty(displayItems) ? "," : displayItems;
    }

    public void setDisplayItems(String displayItems) {
        this.displayItems = displayItems;
    }

    public boolean isFindClassmate() {
        return getDisplayItems().contains(Discover.FIND_CLASSMATE);
    }

    public boolean isFindTeacher() {
        return getDisplayItems().contains(Discover.FIND_TEACHER);
    }

    public boolean isFindMedia() {
        return getDisplayItems().contains(Discover.FIND_MEDIA);
    }

    /**
     * Example: "FIND_CLASSMATE,FIND_TEACHER" gives 搜索全校的同学/老师, while "FIND_MEDIA" alone fails
     * hasDiscover and gives the bare 搜索 label.
     */
    public String getSearchText() {
        String items = getDisplayItems();
        if (items == null || !hasDiscover()) {
            return "搜索";
        }

        StringBuilder sb = new StringBuilder("搜索全校的");
        boolean previous = false;
        if (items.contains(FIND_CLASSMATE)) {
            sb.append("同学");
            previous = true;
        }
        if (items.contains(FIND_TEACHER)) {
            if (previous) {
                sb.append("/");
            }
            sb.append("老师");
        }
        return sb.toString();
    }

    public boolean hasDiscover() {
        String items = getDisplayItems();
        // Matches whole tokens ignoring case, unlike the isFind methods, which test case-sensitive
        // substrings; a token with surrounding spaces, such as " FIND_TEACHER", does not match
        // here.
        for(String item : items.split(",")) {
            if (FIND_CLASSMATE.equalsIgnoreCase(item) || FIND_TEACHER.equalsIgnoreCase(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw field, so a null value comes back null after unparceling rather than as
        // the comma default.
        dest.writeString(displayItems);
    }

    public Discover(Parcel in) {
        displayItems = in.readString();
    }

    public static final Creator<Discover> CREATOR = new Creator<Discover>() {
        public Discover createFromParcel(Parcel in) {
            return new Discover(in);
        }

        public Discover[] newArray(int size) {
            return new Discover[size];
        }
    };

    @Override
    public int hashCode() {
        if (displayItems == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < displayItems.length(); i++) {
            // Passing each char through upper and then lower case makes strings that are equal
            // under equalsIgnoreCase hash alike, which keeps hashCode consistent with equals.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(displayItems.charAt(i)));
        }
        return h;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Discover.class != o.getClass()) {
            return false;
        }
        Discover discover = (Discover) o;
        // An instance whose field is null equals only itself.
        return displayItems != null && displayItems.equalsIgnoreCase(discover.displayItems);
    }
}
