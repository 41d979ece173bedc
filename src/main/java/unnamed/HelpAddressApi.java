/*
 * Holds one shared API object that requests the help address from the server.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class HelpAddressApi extends BaseApi {
    /**
     * Volatile, so a thread that sees the field set also sees a fully built object under the
     * double-checked lock below.
     */
    public static volatile HelpAddressApi INSTANCE;

    public static HelpAddressApi getInstance() {
        if (INSTANCE == null) {
            synchronized (HelpAddressApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HelpAddressApi();
                }
            }
        }
        return INSTANCE;
    }

    public void requestHelpAddress(HttpRequestCallBack callBack) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        // The request goes out with an empty parameter map, to a URL built from the configured
        // help address.
        this.sendRequest(ApiUrls.systemInitUrlFor(AccountConfig.getHelpAddress()), params, callBack);
    }
}
