// Stand-in for Alibaba OpenIM's IYWContactService: keeps the profile callbacks and head-click
// listener the app sets and a cache of the profiles it fetched through them.
package com.alibaba.mobileim.contact;

import java.util.HashMap;
import java.util.Map;

public class IYWContactService {
    private static boolean blackListEnabled;
    private IYWCrossContactProfileCallback crossContactProfileCallback;
    private IYWContactProfileCallback contactProfileCallback;
    private IYWContactHeadClickListener contactHeadClickListener;
    private final Map<String, IYWContact> cache = new HashMap<>();

    public static void enableBlackList() {
        blackListEnabled = true;
    }

    public static boolean isBlackListEnabled() {
        return blackListEnabled;
    }

    public void setCrossContactProfileCallback(IYWCrossContactProfileCallback callback) { crossContactProfileCallback = callback; }

    public IYWCrossContactProfileCallback getCrossContactProfileCallback() { return crossContactProfileCallback; }

    public void setContactProfileCallback(IYWContactProfileCallback callback) { contactProfileCallback = callback; }

    public IYWContactProfileCallback getContactProfileCallback() { return contactProfileCallback; }

    public void setContactHeadClickListener(IYWContactHeadClickListener listener) { contactHeadClickListener = listener; }

    public IYWContactHeadClickListener getContactHeadClickListener() { return contactHeadClickListener; }

    /** The cached profile, else the one the app's callback gives (then cached). */
    public IYWContact getContactProfileInfo(String userId, String appKey) {
        String key = userId + "|" + appKey;
        IYWContact contact = cache.get(key);
        if (contact == null && crossContactProfileCallback != null) {
            contact = crossContactProfileCallback.onFetchContactInfo(userId, appKey);
            if (contact != null) cache.put(key, contact);
        }
        return contact;
    }

    public void notifyContactProfileUpdate(String userId, String appKey) {
        cache.remove(userId + "|" + appKey);
    }

    public void clearContactInfoCache(String userId, String appKey) {
        cache.remove(userId + "|" + appKey);
    }

    public void clearAllContactInfoCache() {
        cache.clear();
    }
}
