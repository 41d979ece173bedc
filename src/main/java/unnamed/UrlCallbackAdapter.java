/*
 * Bridges a response-body callback to HtmlRequestHandler.parseHtmlResponse, passing along the
 * context, url, sequence, listener, config and callback captured at construction.
 */
package unnamed;

import android.content.Context;

public class UrlCallbackAdapter implements com.youzan.spiderman.c.f.a {

  @Override
  public void a(String responseBody) {
    // A body that StringHelper.isEmpty rejects is dropped here, so the captured listener and
    // callback get nothing from this path.
    if (!StringHelper.isEmpty(responseBody)) {
      HtmlRequestHandler.parseHtmlResponse(host, context, url, responseBody,
        sequence, listener, config, callback);
    }
  }

  public final HtmlRequestHandler host;
  public final Context context;
  public final String url;
  public final long sequence;
  public final HtmlLoadListener listener;
  public final LoadConfig config;
  public final LoadCallback callback;
  public UrlCallbackAdapter(HtmlRequestHandler host, Context context, String url, long sequence, HtmlLoadListener listener, LoadConfig config, LoadCallback callback) {
    this.host = host;
    this.context = context;
    this.url = url;
    this.sequence = sequence;
    this.listener = listener;
    this.config = config;
    this.callback = callback;
  }
}
