/*
 * Sync settings read by Gson from the JSON keys sync_interval and download_condition, with a check
 * of whether a download may run on the current network.
 */
package unnamed;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class SyncConfig {
    @SerializedName("sync_interval")
    public long syncInterval;
    @SerializedName("download_condition")
    public String downloadCondition;

    public long getSyncInterval() {
        return syncInterval;
    }

    public void setSyncInterval(long syncInterval) {
        this.syncInterval = syncInterval;
    }

    public void setDownloadCondition(String downloadCondition) {
        this.downloadCondition = downloadCondition;
    }

    /**
     * Outcomes: null or empty gives false, "all" gives true and "no" gives false. Any other value
     * is true only when it is "wifi" and the connection state equals STATE_WIFI, so "wifi" on a
     * mobile link gives false.
     */
    public boolean isDownloadAllowed(Context context) {
        if (StringUtils3.isEmpty(downloadCondition)) {
            return false;
        } else if (downloadCondition.equals("all")) {
            return true;
        } else if (downloadCondition.equals("no")) {
            return false;
        } else {
            String nowState = NetworkUtil.getConnectionStatus(context);
            return downloadCondition.equals("wifi") && nowState.equals(NetworkUtil.STATE_WIFI);
        }
    }

    public boolean isDownloadDisabled() {
        // Only the exact value "no" disables; a null or empty condition returns false here,
        // although isDownloadAllowed also refuses it.
        if ("no".equals(downloadCondition)) {
            return true;
        } else {
            return false;
        }
    }
}
