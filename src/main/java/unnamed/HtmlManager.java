/*
 * Shared entry point for fetching HTML. Every call goes to the FetchEngine created in the
 * constructor: fetchHtml runs asynchronously through a callback, and requestHtml returns a
 * response synchronously.
 */
package unnamed;

import android.content.Context;

import com.youzan.spiderman.html.HtmlCallback;

public class HtmlManager {
    public FetchEngine htmlLoader;

    /**
     * INSTANCE is built when getInstance first touches this holder class, and JVM class
     * initialization creates it once.
     */
    static class InstanceHolder {
        public static HtmlManager INSTANCE = new HtmlManager();
    }

    public static HtmlManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public HtmlManager() {
        this.htmlLoader = new FetchEngine();
    }

    public void setConfig(FetchConfig config) {
        this.htmlLoader.setFetchListener(config);
    }

    public FetchConfig getConfig() {
        return this.htmlLoader.getFetchListener();
    }

    public void fetchHtml(Context context, String url, HtmlCallback cb) {
        // A null context or empty url only logs an error, so cb is never called in that case.
        if (context != null && !StringHelper.isEmpty(url)) {
            HtmlUrl uri = new HtmlUrl(url);
            this.htmlLoader.fetchAsync(context, uri, cb);
        } else {
            SpiderLog.error("HtmlManager", "fetchHtmlWith null context or url, return");
        }

    }

    public HtmlResponse requestHtml(Context context, HtmlUrl uri, FetchOptions config) {
        return this.htmlLoader.fetchSync(context, uri, config);
    }
}
