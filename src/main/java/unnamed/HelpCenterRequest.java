/*
 * Singleton request helper for help-center calls: each method derives a URL from AccountConfig's
 * help address and passes it to the BaseApi send or upload method.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 请求类
 */

public class HelpCenterRequest extends BaseApi {

    /**
     * volatile makes the double-checked lazy creation in getInstance publish a fully built object
     * to other threads.
     */
    public static volatile HelpCenterRequest instance;

    public static HelpCenterRequest getInstance() {
        if (instance == null) {
            synchronized (HelpCenterRequest.class) {
                if (instance == null) {
                    instance = new HelpCenterRequest();
                }
            }
        }
        return instance;
    }

    /**
     * 带token的请求
     */
    public void requestWithToken(Map<String, String> params, HttpRequestCallBack callBack) {
        // Writes into the caller's map, so it must be mutable; the token then reaches both the URL
        // builder and sendRequest.
        params.put("userToken", AccountConfig.getUserToken());
        final String url = ApiUrls.kchatMessageCountUrlWithQuery(AccountConfig.getHelpAddress(), params);
        sendRequest(url, params, callBack);
    }

    public void uploadAttachment(Map<String, String> params, List<File> files, HttpRequestCallBack callBack) {
        final String url = ApiUrls.kchatUploadUrlFor(AccountConfig.getHelpAddress());
        uploadFiles(url, params, files, callBack);
    }
}
