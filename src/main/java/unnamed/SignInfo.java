package unnamed;

import com.google.gson.annotations.SerializedName;

public class SignInfo {

    @SerializedName("sign_date")
    public long signDate;

    /**
     * Changing this key would stop Gson filling validInterval from JSON that uses vaild_interval.
     */
    @SerializedName("vaild_interval")
    public long validInterval;

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public void setValidInterval(long validInterval) {
        this.validInterval = validInterval;
    }

    public long getSignDate() {
        return signDate;
    }

    public long getValidInterval() {
        return validInterval;
    }
}
