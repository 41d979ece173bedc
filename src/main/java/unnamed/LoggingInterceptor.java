/*
 * OkHttp interceptor that merges configured default headers into each request. In debug mode it
 * also logs the request and the response through LogPrinter. The nested builder collects the
 * flags, tags, level, log type, logger and headers, and build() hands itself to the interceptor.
 * Text-like bodies are logged as formatted strings; other bodies are logged as files without
 * reading their content.
 */
package unnamed;

import okhttp3.Headers;

import okhttp3.MediaType;

import okhttp3.RequestBody;

import okhttp3.ResponseBody;

import okhttp3.Response;

import okhttp3.Request;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.Logger;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public class LoggingInterceptor implements Interceptor {

    public LoggingInterceptorBuilder builder;
    public boolean isDebug;

    public LoggingInterceptor(LoggingInterceptorBuilder builder) {
        this.builder = builder;
        // The debug flag is copied once here, so calling debug() on the builder after build() has
        // no effect on this interceptor. Headers and level, by contrast, are read from the builder
        // on every call.
        isDebug = LoggingInterceptorBuilder.isDebug(builder);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The builder's headers become the base set, and every request header is then added on
        // top. A name present in both keeps both values; for example, builder "A: 1" plus request
        // "A: 2" gives two A headers. For a name repeated on the request, only its last value
        // survives, because get returns a single value.
        if (builder.getHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            Request.Builder headerBuilder = request.newBuilder();
            headerBuilder.headers(builder.getHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                headerBuilder.addHeader(name, headers.get(name));
            }
            request = headerBuilder.build();
        }

        if (isDebug) {
            // With Level.NONE the request goes straight on, but its headers have already been
            // merged above.
            if (builder.getLevel() == Level.NONE) {
                return chain.proceed(request);
            }

            RequestBody requestBody = request.body();
            String contentType = null;
            // Only the subtype is checked: application/json gives "json" and text/html gives
            // "html". A request with no body or no content type takes the file-request path.
            if (requestBody != null && requestBody.contentType() != null) {
                contentType = requestBody.contentType().subtype();
            }
            if (contentType != null &&
                    (contentType.contains("json") ||
                            contentType.contains("xml") ||
                            contentType.contains("plain") ||
                            contentType.contains("html"))) {
                LogPrinter.printJsonRequest(builder, request);
            } else {
                LogPrinter.printFileRequest(builder, request);
            }
            // The timing covers only the rest of the chain from this point, including later
            // interceptors and the network, not the logging above.
            long t1 = System.nanoTime();
            Response originalResponse = chain.proceed(request);
            long t2 = System.nanoTime();

            MediaType mediaType = null;
            String bodyString = null;
            long chainMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
            List<String> pathSegments = request.url().pathSegments();
            String header = originalResponse.headers().toString();
            int code = originalResponse.code();
            boolean isSuccessful = originalResponse.isSuccessful();
            String message = originalResponse.message();
            ResponseBody responseBody = originalResponse.body();
            mediaType = responseBody.contentType();
            contentType = null;
            if (mediaType != null) {
                contentType = mediaType.subtype();
            }
            if (contentType != null &&
                    (contentType.contains("json") ||
                            contentType.contains("xml") ||
                            contentType.contains("plain") ||
                            contentType.contains("html"))) {
                // A body can be read only once, so after it is consumed into a string the response
                // is rebuilt with a new body made from that string. The caller receives what
                // getJsonString returned, not the raw bytes.
                bodyString = LogPrinter.getJsonString(responseBody.string());
                LogPrinter.printJsonResponse(builder, chainMs, isSuccessful, code, header, bodyString,
                        pathSegments, message);
                ResponseBody body = ResponseBody.create(mediaType, bodyString);
                return originalResponse.newBuilder().body(body).build();
            } else {
                // Non-text responses are returned untouched with their body unread. Only the
                // status, headers and timing are logged for them.
                LogPrinter.printFileResponse(builder, chainMs, isSuccessful, code, header, pathSegments, message);
                return originalResponse;
            }

        } else {
            return chain.proceed(request);
        }
    }

    /**
     * Fluent configuration in which each setter returns the builder. Defaults are debug off, level
     * BASIC, type 4, no logger and no headers. TAG is static and mutable, so changing it changes
     * the fallback tag for every builder.
     */
    public static class LoggingInterceptorBuilder {
        public static String TAG = "LoggingI";
        public String requestTag;
        public String responseTag;
        public boolean isDebug;
        public int type = 4;
        public Level level = Level.BASIC;
        public Logger logger;
        public Headers.Builder builder = new Headers.Builder();

        public static boolean isDebug(LoggingInterceptorBuilder builder) {
            return builder.isDebug;
        }

        public String getTag(boolean isRequest) {
            if (isRequest) {
                // A null or empty tag falls back to the shared TAG.
                return TextUtils.isEmpty(requestTag) ? TAG : requestTag;
            }
            return TextUtils.isEmpty(responseTag) ? TAG : responseTag;
        }

        public LoggingInterceptorBuilder debug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public LoggingInterceptorBuilder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public LoggingInterceptorBuilder responseTag(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * set replaces any earlier value under the same name, so each configured name holds a
         * single value.
         */
        public LoggingInterceptorBuilder addHeader(String name, String value) {
            this.builder.set(name, value);
            return this;
        }

        /**
         * Builds a fresh Headers snapshot on every call; intercept calls this twice per request.
         */
        public Headers getHeaders() {
            return builder.build();
        }

        public LoggingInterceptorBuilder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Level getLevel() {
            return level;
        }

        public LoggingInterceptorBuilder log(int type) {
            this.type = type;
            return this;
        }

        public int getType() {
            return type;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public Logger getLogger() {
            return logger;
        }
    }
}
