/*
 * Configures an HTTP client. The static applyDefaultParams writes protocol version HTTP/1.1, a
 * content charset, TCP no-delay, an 8 KiB socket buffer and a user agent into any params object it
 * is given. The createHttpParams override applies those defaults to a fresh synchronized params
 * object. createHttpProcessor builds a new processor holding eleven interceptors in a fixed order.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.conn.ClientConnectionManager;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.params.SyncBasicHttpParams;

@Deprecated
public class AppHttpClient extends yIa {
    /**
     * Passes null for both the connection manager and the params to the superclass constructor.
     */
    public AppHttpClient() {
        super(null, null);
    }

    public AppHttpClient(ClientConnectionManager manager, HttpParams params) {
        super(manager, params);
    }

    /**
     * Writes into the caller's params object in place, so any earlier values for these five
     * settings are replaced.
     */
    public static void applyDefaultParams(HttpParams params) {
        HttpParamsSetter.setVersion(params, HttpVersion.HTTP_1_1);
        HttpParamsSetter.setContentCharset(params, Charsets2.DEFAULT_CONTENT_CHARSET.name());
        HttpParamsFlagSetter.setTcpNoDelay(params, true);
        // 8 * 1024 = 8192 bytes.
        HttpParamsFlagSetter.setSocketBufferSize(params, 8 * 1024);
        HttpParamsSetter.setUserAgent(params, HttpClientDefaults.DEFAULT_USER_AGENT);
    }


    @Override
    public HttpParams createHttpParams() {
        // SyncBasicHttpParams is the synchronized params class from the HttpClient library, so one
        // instance can be read from several threads.
        SyncBasicHttpParams params = new SyncBasicHttpParams();
        applyDefaultParams(params);
        return params;
    }

    @Override
    public HttpProcessor2 createHttpProcessor() {
        // Each call creates a new processor and new interceptor instances, added in the order
        // written; nothing is shared between calls.
        HttpProcessor2 processor = new HttpProcessor2();
        processor.addInterceptor(new RequestInterceptorA());
        processor.addInterceptor(new RequestInterceptorB());
        processor.addInterceptor(new RequestInterceptorC());
        processor.addInterceptor(new ResponseInterceptorA());
        processor.addInterceptor(new RequestInterceptorD());
        processor.addInterceptor(new RequestInterceptorE());
        processor.addInterceptor(new ResponseInterceptorB());
        processor.addInterceptor(new ResponseInterceptorC());
        processor.addInterceptor(new ResponseInterceptorD());
        processor.addInterceptor(new ResponseInterceptorE());
        processor.addInterceptor(new ResponseInterceptorF());
        return processor;
    }

}
