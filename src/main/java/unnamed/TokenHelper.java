/*
 * Supplies a token to requesters. requestToken asks the SpiderCacheManager callback for one and
 * hands it over at once if it is non-blank. Otherwise the requester is queued until syncToken
 * receives a non-blank token. One shared instance holds the queue for all callers.
 */
package unnamed;

import com.youzan.spiderman.cache.SpiderCacheCallback;

import java.util.LinkedList;
import java.util.List;

public class TokenHelper {
    public static TokenHelper instance;
    public List<com.youzan.spiderman.c.f.a> pendingCallbacks = new LinkedList<>();

    public static TokenHelper getInstance() {
        // Created on the first call and reused after that.
        if (instance == null) {
            instance = new TokenHelper();
        }
        return instance;
    }

    public void syncToken(String str) {
        // A null, empty or blank token is ignored, and the queue is kept for a later call.
        if (!StringHelper.isEmpty(str) && !str.trim().isEmpty()) {
            for (com.youzan.spiderman.c.f.a next : this.pendingCallbacks) {
                try {
                    next.a(str);
                } catch (Exception e) {
                    // An exception from one entry is logged so the remaining entries still receive
                    // the token.
                    SpiderLog.e("TokenHelper", "sync token, exception", e);
                }
            }
            // Cleared after delivery, so each queued entry is served once.
            this.pendingCallbacks.clear();
        }
    }

    public void requestToken(com.youzan.spiderman.c.f.a tokenCallback) {
        SpiderCacheCallback callback = SpiderCacheManager.getInstance().getCallback();
        if (callback != null) {
            String onTokenNeeded = callback.onTokenNeeded();
            // A null argument is ignored even when a token is available.
            if (tokenCallback != null) {
                if (!StringHelper.isEmpty(onTokenNeeded) && !onTokenNeeded.trim().isEmpty()) {
                    tokenCallback.a(onTokenNeeded);
                    return;
                }
                // No token yet: keep the callback until syncToken delivers one
                this.pendingCallbacks.add(tokenCallback);
                return;
            }
            return;
        }
        // Without a registered callback, the requester is neither served nor queued; only this
        // error is logged.
        SpiderLog.e("TokenHelper", "SpiderCacheCallback should be offered to return token");
    }
}
