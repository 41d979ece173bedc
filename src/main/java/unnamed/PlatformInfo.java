/*
 * Immutable value that holds an app id, an SDK type and an SDK version. The constructor rejects
 * null for any of them through Kotlin's parameter checks. toJson writes the three fields under
 * short keys, and equals, hashCode and toString each use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlatformInfo {
    public final String appId;
    public final String sdkType;
    public final String sdkVersion;

    public PlatformInfo(String appId, String sdkType, String sdkVersion) {
        Intrinsics.checkParameterIsNotNull(appId, "appId");
        Intrinsics.checkParameterIsNotNull(sdkType, "sdkType");
        Intrinsics.checkParameterIsNotNull(sdkVersion, "sdkVersion");
        this.appId = appId;
        this.sdkType = sdkType;
        this.sdkVersion = sdkVersion;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The keys are st for SDK type, yai for app id and sv for SDK version; any reader of this
        // JSON must use the same names.
        json.put("st", sdkType);
        json.put("yai", appId);
        json.put("sv", sdkVersion);

        return json;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // PlatformInfo whose three fields all match by Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (this != other) {
            if (other instanceof PlatformInfo) {
                PlatformInfo platform = (PlatformInfo) other;
                if (Intrinsics.areEqual(appId, platform.appId)
                        && Intrinsics.areEqual(sdkType, platform.sdkType)
                        && Intrinsics.areEqual(sdkVersion, platform.sdkVersion)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual multiplier of 31 over the same fields equals
        // compares, so equal objects hash alike.
        int result = appId != null ? appId.hashCode() : 0;
        result = result * 31 + (sdkType != null ? sdkType.hashCode() : 0);
        result = result * 31 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints with a "PlatForm" prefix instead of the class name, for example PlatForm(appId=a,
        // sdkType=b, sdkVersion=c).
        return "PlatForm(appId=" + appId + ", sdkType=" + sdkType + ", sdkVersion=" + sdkVersion + ")";
    }
}
