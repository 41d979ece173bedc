/*
 * Value object holding a device id, first open time, login id and mobile number, with field-wise
 * equals, hashCode and toString and a compact JSON form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo2 {
    public final String deviceId;
    public final long firstOpenTime;
    public String loginId;
    public String mobile;

    public UserInfo2(String deviceId, long firstOpenTime, String loginId, String mobile) {
        // Null strings are rejected here by Intrinsics, which throws before any field is set.
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(loginId, "loginId");
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        this.deviceId = deviceId;
        this.firstOpenTime = firstOpenTime;
        this.loginId = loginId;
        this.mobile = mobile;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Keys are short, did, ftime, li and m, so readers of this JSON must use the same names.
        json.put("did", this.deviceId);
        json.put("ftime", this.firstOpenTime);
        json.put("li", this.loginId);
        json.put("m", this.mobile);
        return json;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInfo2) {
                UserInfo2 other = (UserInfo2) obj;
                if (Intrinsics.areEqual(this.deviceId, other.deviceId) && this.firstOpenTime == other.firstOpenTime && Intrinsics.areEqual(this.loginId, other.loginId) && Intrinsics.areEqual(this.mobile, other.mobile)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.deviceId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        long j = this.firstOpenTime;
        // The long is folded into an int by XOR of its high and low halves; for example
        // 0x100000001 gives 0x100000000, which truncates to 0. Each running total is multiplied by
        // 31 before the next field's hash is added.
        int i2 = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        String str2 = this.loginId;
        int hashCode2 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.mobile;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "UserInfo(deviceId=" + this.deviceId + ", firstOpenTime=" + this.firstOpenTime + ", loginId=" + this.loginId + ", mobile=" + this.mobile + ")";
    }
}
