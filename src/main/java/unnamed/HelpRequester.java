/*
 * Sends help-center requests through BaseApi. Each public method stamps the caller's parameter map
 * with the current user token, builds an endpoint URL from the help address and that map, and
 * hands the URL, map and callback to sendRequest. One shared instance is created lazily by
 * getInstance.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

public class HelpRequester extends BaseApi {

    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully built instance.
     */
    public static volatile HelpRequester instance;

    public static HelpRequester getInstance() {
        if(instance == null) {
            synchronized(HelpRequester.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if(instance == null) {
                    instance = new HelpRequester();
                }
            }
        }
        return instance;
    }

    public void requestHelpList(Map<String, String> requestMap, HttpRequestCallBack callBack) {
        // Writes into the caller's map and replaces any existing userToken entry; an unmodifiable
        // map makes put throw before any request is sent.
        requestMap.put("userToken", AccountConfig.getUserToken());
        sendRequest(ApiUrls.categoryForumsUrlWithQuery(AccountConfig.getHelpAddress(), requestMap), requestMap, callBack);
    }

    public void requestHelpDetail(Map<String, String> requestMap, HttpRequestCallBack callBack) {
        requestMap.put("userToken", AccountConfig.getUserToken());
        sendRequest(ApiUrls.forumPostsUrlWithQuery(AccountConfig.getHelpAddress(), requestMap), requestMap, callBack);
    }

    public void requestHelpSearch(Map<String, String> requestMap, HttpRequestCallBack callBack) {
        requestMap.put("userToken", AccountConfig.getUserToken());
        sendRequest(ApiUrls.postSearchUrlWithQuery(AccountConfig.getHelpAddress(), requestMap), requestMap, callBack);
    }

    public void requestHelpHot(Map<String, String> requestMap, HttpRequestCallBack callBack) {
        requestMap.put("userToken", AccountConfig.getUserToken());
        sendRequest(ApiUrls.postViewUrlWithQuery(AccountConfig.getHelpAddress(), requestMap), requestMap, callBack);
    }

    public void getCategoriesList(Map<String, String> requestMap, HttpRequestCallBack callBack) {
        requestMap.put("userToken", AccountConfig.getUserToken());
        sendRequest(ApiUrls.categoryListUrlWithQuery(AccountConfig.getHelpAddress(), requestMap), requestMap, callBack);
    }
}
