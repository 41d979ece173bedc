package unnamed;

import okhttp3.CacheControl;

import okhttp3.Response;

import static java.net.HttpURLConnection.HTTP_BAD_METHOD;
import static java.net.HttpURLConnection.HTTP_GONE;
import static java.net.HttpURLConnection.HTTP_MOVED_PERM;
import static java.net.HttpURLConnection.HTTP_MOVED_TEMP;
import static java.net.HttpURLConnection.HTTP_MULT_CHOICE;
import static java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED;
import static java.net.HttpURLConnection.HTTP_NO_CONTENT;
import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_REQ_TOO_LONG;
import static java.util.concurrent.TimeUnit.SECONDS;

import java.util.Date;

/**
 * Pairs an optional network request with an optional cached response; when both are null, the call
 * can use neither, as with only-if-cached and an unusable cache.
 */
public final class CacheStrategy {
    /** The request to send on the network, or null if this call doesn't use the network. */
    public final HttpRequest4 networkRequest;

    /** The cached response to return or validate; or null if this call doesn't use a cache. */
    public final Response cacheResponse;

    public CacheStrategy(HttpRequest4 networkRequest, Response cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }

    /**
     * Returns true if {@code response} can be stored to later serve another request.
     */
    public static boolean isCacheable(Response response, HttpRequest4 request) {
        // Only the codes listed here may ever be cached; no-store on either side still blocks them
        // below.
        switch (response.code()) {
            case HTTP_OK:
            case HTTP_NOT_AUTHORITATIVE:
            case HTTP_NO_CONTENT:
            case HTTP_MULT_CHOICE:
            case HTTP_MOVED_PERM:
            case HTTP_NOT_FOUND:
            case HTTP_BAD_METHOD:
            case HTTP_GONE:
            case HTTP_REQ_TOO_LONG:
            case HTTP_NOT_IMPLEMENTED:
            case 308: // permanent redirect
                break;

            case HTTP_MOVED_TEMP:
            case 307: // temporary redirect
                // These codes can be cached, unless headers forbid it. Fall through.
                if (response.header("Expires") != null
                        || response.cacheControl().maxAgeSeconds() != -1
                        || response.cacheControl().isPublic()
                        || response.cacheControl().isPrivate()) {
                    // Any one of Expires, max-age, public or private makes a 302 or 307 cacheable;
                    // with none of them it reaches default and is rejected.
                    break;
                }

            default:
                // All other codes cannot be cached.
                return false;
        }

        // A 'no-store' directive on request or response prevents the response from being cached.
        return !response.cacheControl().noStore() && !request.cacheControl().noStore();
    }

    /**
     * Reads the cache headers of cacheResponse once, at construction; nowMillis fixes the clock
     * used for every age computed later.
     */
    public static class Factory {
        public final long nowMillis;
        public final HttpRequest4 request;
        public final Response cacheResponse;

        /** The server's time when the cached response was served, if known. */
        public Date servedDate;
        public String servedDateString;

        /** The last modified date of the cached response, if known. */
        public Date lastModified;
        public String lastModifiedString;

        /**
         * The expiration date of the cached response, if known. If both this field and the max age
         * are set, the max age is preferred.
         */
        public Date expires;

        /** The time when the request of the cached response was sent. */
        public long sentRequestMillis;

        /** The time when the cached response was received. */
        public long receivedResponseMillis;

        /** Etag of the cached response. */
        public String etag;

        /** Age of the cached response. */
        public int ageSeconds = -1;

        public Factory(long nowMillis, HttpRequest4 request, Response cacheResponse) {
            this.nowMillis = nowMillis;
            this.request = request;
            this.cacheResponse = cacheResponse;

            // With no cached response, every field keeps its default and getCandidate goes
            // straight to the network.
            if (cacheResponse != null) {
                this.sentRequestMillis = cacheResponse.sentRequestAtMillis();
                this.receivedResponseMillis = cacheResponse.receivedResponseAtMillis();
                Headers2 headers = cacheResponse.headers();
                // Headers are scanned in order, so a repeated header keeps its last value.
                for (int i = 0, size = headers.size(); i < size; i++) {
                    String fieldName = headers.name(i);
                    String value = headers.value(i);
                    if ("Date".equalsIgnoreCase(fieldName)) {
                        servedDate = DateParser.parse(value);
                        // The raw text is kept so a conditional request repeats the server's own
                        // date string.
                        servedDateString = value;
                    } else if ("Expires".equalsIgnoreCase(fieldName)) {
                        expires = DateParser.parse(value);
                    } else if ("Last-Modified".equalsIgnoreCase(fieldName)) {
                        lastModified = DateParser.parse(value);
                        lastModifiedString = value;
                    } else if ("ETag".equalsIgnoreCase(fieldName)) {
                        etag = value;
                    } else if ("Age".equalsIgnoreCase(fieldName)) {
                        // -1 is the fallback for an unusable Age, matching the field's initial
                        // value of unknown.
                        ageSeconds = HttpHeaders2.parseIntClamped(value, -1);
                    }
                }
            }
        }

        /**
         * Returns a strategy to satisfy {@code request} using {@code cacheResponse}.
         *
         * <p>Returns a strategy with a null {@link CacheStrategy#networkRequest} if {@code
         * cacheResponse} must not be used.
         *
         * <p>Returns a strategy with a null {@link CacheStrategy#cacheResponse} if {@code request} and
         * {@code cacheResponse} have incompatible requirements. The client should issue a regular
         * network call.
         *
         * <p>Returns a strategy with a non-null {@link CacheStrategy#networkRequest} and a non-null
         * {@link CacheStrategy#cacheResponse} if the network should be queried with a conditional
         * request.
         */
        public CacheStrategy get() {
            CacheStrategy candidate = getCandidate();

            if (candidate.networkRequest != null && request.cacheControl().onlyIfCached()) {
                // We're forbidden from using the network and the cache is insufficient.
                return new CacheStrategy(null, null);
            }

            return candidate;
        }

        /** Returns a strategy to use assuming the request can use the network. */
        public final CacheStrategy getCandidate() {
            // No cached response.
            if (cacheResponse == null) {
                return new CacheStrategy(request, null);
            }

            // Drop the cached response if it's missing a required handshake.
            if (request.isHttps() && cacheResponse.handshake() == null) {
                return new CacheStrategy(request, null);
            }

            // If this response shouldn't have been stored, it should never be used
            // as a response source.
            if (!isCacheable(cacheResponse, request)) {
                return new CacheStrategy(request, null);
            }

            CacheControl requestCaching = request.cacheControl();
            // A no-cache request, or one already carrying If-Modified-Since or If-None-Match,
            // skips the cache entirely.
            if (requestCaching.noCache() || hasConditions(request)) {
                return new CacheStrategy(request, null);
            }

            long ageMillis = computeAge();
            long freshMillis = computeFreshness();

            // The request's max-age can only shorten freshness, never extend it.
            if (requestCaching.maxAgeSeconds() != -1) {
                freshMillis = Math.min(freshMillis, SECONDS.toMillis(requestCaching.maxAgeSeconds()));
            }

            long minFreshMillis = 0;
            if (requestCaching.minFreshSeconds() != -1) {
                minFreshMillis = SECONDS.toMillis(requestCaching.minFreshSeconds());
            }

            long maxStaleMillis = 0;
            CacheControl responseCaching = cacheResponse.cacheControl();
            // must-revalidate on the response overrides the request's max-stale, so an expired
            // entry is never served.
            if (!responseCaching.mustRevalidate() && requestCaching.maxStaleSeconds() != -1) {
                maxStaleMillis = SECONDS.toMillis(requestCaching.maxStaleSeconds());
            }

            // Served while age + min-fresh is below lifetime + max-stale. With age 70s, min-fresh
            // 0, lifetime 60s and max-stale 30s, 70 < 90, so it is served with warning 110 because
            // 70 >= 60.
            if (!responseCaching.noCache() && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                Response.Builder builder = cacheResponse.newBuilder();
                if (ageMillis + minFreshMillis >= freshMillis) {
                    builder.addHeader("Warning", "110 HttpURLConnection \"Response is stale\"");
                }
                long oneDayMillis = 24 * 60 * 60 * 1000L;
                // Warning 113 is added only when the lifetime came from the heuristic and the
                // entry is more than a day old.
                if (ageMillis > oneDayMillis && isHeuristicFreshness()) {
                    builder.addHeader("Warning", "113 HttpURLConnection \"Heuristic expiration\"");
                }
                return new CacheStrategy(null, builder.build());
            }

            // Find a condition to add to the request.
            String conditionName;
            String conditionValue;
            // ETag wins over dates, and Last-Modified wins over the served Date.
            if (etag != null) {
                conditionName = "If-None-Match";
                conditionValue = etag;
            } else if (lastModified != null) {
                conditionName = "If-Modified-Since";
                conditionValue = lastModifiedString;
            } else if (servedDate != null) {
                conditionName = "If-Modified-Since";
                conditionValue = servedDateString;
            } else {
                return new CacheStrategy(request, null); // No condition! Make a regular request.
            }

            Headers2.HeadersBuilder conditionalRequestHeaders = request.headers().newBuilder();
            HttpHeaderHelper.instance.addHeader(conditionalRequestHeaders, conditionName, conditionValue);

            HttpRequest4 conditionalRequest =
                    request.newBuilder().headers(conditionalRequestHeaders.build()).build();
            // Both fields are set: send the conditional request and keep the cached copy alongside
            // it.
            return new CacheStrategy(conditionalRequest, cacheResponse);
        }

        /**
         * Returns the number of milliseconds that the response was fresh for, starting from the served
         * date.
         */
        public final long computeFreshness() {
            CacheControl responseCaching = cacheResponse.cacheControl();
            // Priority is response max-age, then Expires relative to the served date, then the
            // Last-Modified heuristic; otherwise 0, which means stale at once.
            if (responseCaching.maxAgeSeconds() != -1) {
                return SECONDS.toMillis(responseCaching.maxAgeSeconds());
            } else if (expires != null) {
                // Without a Date header, the receive time stands in for the served time.
                long servedMillis = servedDate != null ? servedDate.getTime() : receivedResponseMillis;
                long delta = expires.getTime() - servedMillis;
                return delta > 0 ? delta : 0;
            } else if (lastModified != null && cacheResponse.request().url().query() == null) {
                // The max age defaults to 10% of the document's age at the time it was served.
                // It isn't used for URIs containing a query.
                long servedMillis = servedDate != null ? servedDate.getTime() : sentRequestMillis;
                long delta = servedMillis - lastModified.getTime();
                // A document modified 10 days before it was served stays fresh for 1 day.
                return delta > 0 ? (delta / 10) : 0;
            }
            return 0;
        }

        /**
         * Returns the current age of the response, in milliseconds.
         */
        public final long computeAge() {
            // A Date later than the receive time counts as zero age rather than a negative one.
            long apparentReceivedAge =
                    servedDate != null ? Math.max(0, receivedResponseMillis - servedDate.getTime()) : 0;
            long receivedAge =
                    ageSeconds != -1
                            ? Math.max(apparentReceivedAge, SECONDS.toMillis(ageSeconds))
                            : apparentReceivedAge;
            long responseDuration = receivedResponseMillis - sentRequestMillis;
            long residentDuration = nowMillis - receivedResponseMillis;
            // With an Age of 30s, a 2s round trip and 60s held since receipt, the age is 30 + 2 +
            // 60 = 92s.
            return receivedAge + responseDuration + residentDuration;
        }

        /**
         * Returns true if the request contains conditions that save the server from sending a response
         * that the client has locally. When a request is enqueued with its own conditions, the built-in
         * response cache won't be used.
         */
        public static boolean hasConditions(HttpRequest4 request) {
            return request.header("If-Modified-Since") != null || request.header("If-None-Match") != null;
        }

        /** Returns true if computeFreshness() should be used to determine expiration. */
        public final boolean isHeuristicFreshness() {
            // True when neither max-age nor Expires gave an explicit lifetime.
            return cacheResponse.cacheControl().maxAgeSeconds() == -1 && expires == null;
        }
    }
}
