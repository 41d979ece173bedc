/*
 * Serves HTML for a URI from local stores, or queues a background fetch for it. Both entry points
 * first build a SyncPolicy from the context, the current fetch listener and the engine config, and
 * stop when it disallows. fetchSync then answers from the record cache and session store.
 * fetchAsync checks network permission and hands the work to a FetchTask on the shared executor.
 */
package unnamed;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import android.content.Context;

import com.youzan.spiderman.html.HtmlCallback;

public class FetchEngine {
    public RecordCacheHolder cacheStore = RecordCacheHolder.getInstance();
    public EntryCache sessionStore = EntryCache.getInstance();
    public ConfigManager engineConfig = ConfigManager.getInstance();
    /**
     * Read on every fetch call, so a listener set later applies only to policies built after it.
     */
    public NullableValueHolder fetchListener = null;

    public void setFetchListener(NullableValueHolder fetchListener) {
        this.fetchListener = fetchListener;
    }

    public NullableValueHolder getFetchListener() {
        return fetchListener;
    }

    public HtmlResult fetchSync(Context context, UriHolder uriHolder, WebPageConfig webPageConfig) {
        HtmlConfig htmlConfig = engineConfig.getConfigAlt();
        SyncPolicy syncPolicy = new SyncPolicy(context, fetchListener, htmlConfig);

        if (!syncPolicy.isOverrideAllowed()) {
            return null;
        }
        // An entry in either store is enough; the result is then always built from the session
        // store's entry for this URI.
        if (cacheStore.findEntry(uriHolder.getKey()) != null || sessionStore.hasEntry(uriHolder)) {
            HtmlResult htmlEntry = sessionStore.obtainEntry(uriHolder).buildResult(syncPolicy);
            if (webPageConfig != null) {
                // Ready is set whenever a stored entry is found, but prefetch only when a non-null
                // result was built.
                webPageConfig.setReady(true);
                if (htmlEntry != null) {
                    webPageConfig.setPrefetch(true);
                }
            }
            return htmlEntry;
        }
        return null;
    }


    public void fetchAsync(Context context, UriHolder uriHolder, final HtmlCallback callback) {
        HtmlConfig htmlConfig = engineConfig.getConfigAlt();
        SyncPolicy syncPolicy = new SyncPolicy(context, fetchListener, htmlConfig);
        if (!syncPolicy.isOverrideAllowed()) {
            // A null callback is allowed; the failure is then silent.
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        if (!NetworkUtil.hasNetworkPermission(context)) {
            LogHelper.error("FetchEngine", "has no network permission to fetch html");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        TaskExecutor.getInstance().execute(new FetchTask(this, uriHolder, callback));
    }
}
