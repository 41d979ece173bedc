/*
 * Asks the fetch engine's session store for the entry matching a request and has it load HTML into
 * the given callback. Errors passed to handleError are logged with the request's URL.
 */
package unnamed;

import com.youzan.spiderman.html.HtmlCallback;

public class FetchTask extends SafeRunnable {

    public final FetchEngine fetchEngine;
    public final UriHolder request;
    public final HtmlCallback callback;

    public FetchTask(FetchEngine fetchEngine, UriHolder request, HtmlCallback callback) {
        this.fetchEngine = fetchEngine;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void execute() throws Throwable {
        // The callback goes to loadHtml; this task never invokes it directly.
        fetchEngine.sessionStore.obtainEntry(request).loadHtml(callback);
    }

    @Override
    public void handleError(Throwable error) {
        // Logs under the tag FetchEngine, with the URL and the throwable.
        SpiderLog.e("FetchEngine", "exception url:" + request.getUrl(), error);
    }
}
