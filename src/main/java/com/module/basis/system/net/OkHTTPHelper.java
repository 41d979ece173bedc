/*
 * Wraps a shared OkHttp client for the app's network calls: form POST and DELETE, GET with a built
 * query string, raw JSON or form body posts with optional gzip, streamed downloads with
 * file-suffix detection, and cache-aware resource loads. Nearly every path gets its builder from
 * getOkHttpBuilder, which copies the static mOkHttpClient, lazily builds a socket factory that
 * trusts only certificates read through NetConfig, and attaches the CookieJarManager singleton.
 * The progress-listener download is the exception: its client comes from ProgressHelper. post, get
 * and upload repeat a call, up to three attempts, only when a 408 arrives with the exact message
 * "Request Timed Out". Results come back as HttpResult, Object arrays, open streams or
 * SourceRequestResult, depending on the method.
 */
package com.module.basis.system.net;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.comm.publicclazz.SourceRequestResult;
import com.module.basis.comm.publicclazz.UploadFileParameter;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.system.net.cookie.CookieJarManager;
import com.module.basis.system.net.upload.ProgressHelper;
import com.module.basis.system.net.upload.ProgressResponseListener;
import com.module.basis.system.net.upload.UploadFileTask;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.file.disk.DiskLruCache;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.string.JsonValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.module.basis.util.log.LogUtil.DEBUG_MODE;

/**
 * 类描述：网络请求处理
 */

public class OkHTTPHelper {

    /**
     * Header name that loadUrlResouceSimplistic sends along with the default user agent string.
     */
    public static final String USER_AGENT = "User-Agent";
    /**
     * Filled lazily by the first loadUrlResouceSimplistic call on this instance, with 10-second
     * timeouts, and reused by later calls. Its socket factory and cookie jar therefore come from
     * that first call's builder.
     */
    public OkHttpClient.Builder mOkHttpBuilder;
    public DiskLruCache mNeedImageCacheDisk;
    public String mCachePathRoot;
    /**
     * Compared with response.message() only when the code is 408. Any other 408 message ends the
     * request loop like an ordinary error.
     */
    public final static String TIME_OUT_ERROR_FLAG = "Request Timed Out";
    /**
     * Maps image MIME types to file suffixes. The static block below adds four entries; the
     * initial capacity of 7 is only a sizing hint.
     */
    public static final Map<String, String> INTERCEPT_MIME_MAP = new HashMap<>(7);

    static {
        INTERCEPT_MIME_MAP.put("image/jpeg", "jpg");
        INTERCEPT_MIME_MAP.put("image/png", "png");
        INTERCEPT_MIME_MAP.put("image/x-icon", "icon");
        INTERCEPT_MIME_MAP.put("image/gif", "gif");
    }

    /**
     * 对Byte[]数据进行gzip压缩，空数据原样返回，失败返回null
     */
    public static byte[] compress(byte[] data) throws Throwable {
        // Null and zero-length input are returned as they are, so the caller cannot tell "nothing
        // to compress" from a real result by type alone.
        if (null == data || data.length == 0)
            return data;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream out = null;
        try {
            bos = new ByteArrayOutputStream();
            out = new GZIPOutputStream(bos);
            out.write(data);
            // Closing the gzip stream first is required: it flushes the deflater and writes the
            // gzip trailer into bos. Reading bos before this would give truncated, undecodable
            // data.
            out.close();
            return bos.toByteArray();
        } catch (OutOfMemoryError e) {
            // Out of memory yields null after a GC hint. The finally block still closes both
            // streams.
            System.gc();
            return null;
        } catch (Throwable e) {
            if (DEBUG_MODE) {
                e.printStackTrace();
            }
        } finally {
            try {
                if (bos != null)
                    bos.close();
            } catch (Throwable e) {
                if (DEBUG_MODE) {
                    e.printStackTrace();
                }
            }
            try {
                if (out != null)
                    out.close();
            } catch (Throwable e) {
                if (DEBUG_MODE) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a non-OOM Throwable is caught above.
        return null;
    }

    private static String bodyString(Response response, byte[] bytes) {
        // Picks the charset parameter of the response Content-Type, falling back to UTF-8 when
        // there is no content type or no charset. For example, "text/html; charset=GBK" decodes as
        // GBK.
        MediaType type = response.body().contentType();
        Charset charset = type != null ? type.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
        return new String(bytes, charset);
    }

    private String getContentType(String contentType) {
        // Drops everything from the first ';' on, so "application/json; charset=utf-8" becomes
        // "application/json". Null or empty input is returned unchanged. Surrounding spaces are
        // not trimmed.
        if (!TextUtils.isEmpty(contentType) && contentType.contains(";")) {
            return contentType.substring(0, contentType.indexOf(";"));
        } else {
            return contentType;
        }
    }

    public HttpResult post(String url, Map<String, String> headers, Map<String, String> postData, Map<String, String> filesMap, String orgBody, int isCompress) throws IOException {
        // Sends the same form request as the seven-argument post; type 0 selects the POST method
        // there.
        return post(url, headers, postData, filesMap, orgBody, isCompress, 0);
    }

    public HttpResult delete(String url, Map<String, String> headers, Map<String, String> postData, Map<String, String> filesMap, String orgBody, int isCompress) throws IOException {
        // Type 1 makes the seven-argument post send the form body with the DELETE method instead
        // of POST.
        return post(url, headers, postData, filesMap, orgBody, isCompress, 1);
    }


    /**
     * 发起post请求
     *
     * @param url      请求URL
     * @param headers  请求头
     * @param postData 参数数据
     * @param filesMap 附加请求头
     * @param orgBody  原始数据
     * @param retry    未使用，固定最多请求 3 次
     * @param type     0 为 post，其他为 delete
     */
    public HttpResult post(String url, Map<String, String> headers, Map<String, String> postData, Map<String, String> filesMap, String orgBody, int retry, final int type) throws IOException {
        Response response = null;
        try {
            // The builder is a copy of the shared client's settings. Timeouts set on it below
            // never change mOkHttpClient itself, and clients built from it still share its
            // dispatcher and connection pool.
            OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder(url);
            okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            Request.Builder builder3 = new Request.Builder();
            FormBody.Builder builder4 = new FormBody.Builder();
            if (headers != null && headers.size() != 0) {
                for (String key : headers.keySet()) {
                    builder3.addHeader(key, headers.get(key));
                }
            }
            // These entries become request headers, not multipart parts. addHeader appends, so a
            // name present in both headers and filesMap is sent twice.
            if (filesMap != null && filesMap.size() != 0) {
                for (String key : filesMap.keySet()) {
                    builder3.addHeader(key, filesMap.get(key));
                }
            }
            // FormBody URL-encodes names and values. With no postData an empty form body is still
            // attached.
            if (postData != null && postData.size() != 0) {
                for (String key : postData.keySet()) {
                    builder4.add(key, postData.get(key));
                }
            }
            builder3.url(url);
            Request request3;
            // Type 0 is POST. Any other value sends the same form body with DELETE.
            if (type == 0) {
                builder3.post(builder4.build());
                request3 = builder3.build();
            } else {
                builder3.delete(builder4.build());
                request3 = builder3.build();
            }
            if (DEBUG_MODE) LogUtil.v(request3.toString());

            HttpResult result = new HttpResult();
            int count = 3;
            final OkHttpClient okHttpClient = okHttpBuilder.build();
            // The loop only repeats on the timed-out 408 branch; 200 and every other code break
            // out. Example: 408, 408, then 200 returns the third body. Three timed-out 408s leave
            // code 408 with null data.
            while (TextUtils.isEmpty(result.data) && count >= 1) {
                response = okHttpClient.newCall(request3).execute();
                if (DEBUG_MODE) LogUtil.v(response.toString());
                result.code = response.code();
                if (result.code == 200) {
                    // A response body can be consumed only once, so the bytes are read a single
                    // time and then both decoded and copied.
                    byte[] bodyBytes = response.body().bytes();
                    result.data = bodyString(response, bodyBytes);
                    result.contentType = getContentType(response.header("Content-Type"));
                    try {
                        // The clone gives the caller an array separate from the one that was
                        // decoded.
                        result.bytes = bodyBytes.clone();
                    } catch (Exception e) {
                        if (DEBUG_MODE) {
                            LogUtil.v(e.toString());
                        }
                    }
                    break;
                } else if (result.code == 408 && response.message().equals(TIME_OUT_ERROR_FLAG)) {
                    result.data = null;
                    // Closing releases the connection before the next attempt on the same client.
                    response.close();
                } else {
                    // Error bodies go to message while data stays null, so callers must check code
                    // before using data.
                    result.message = response.body().string();
                    break;
                }
                count--;
            }
            return result;
        } catch (OutOfMemoryError e) {
            // Out-of-memory and non-IO failures fall through to the final return null.
            // IOException, including one from a cancelled call, is rethrown to the caller.
            System.gc();
        } catch (IOException e) {
            throw e;
        } catch (Throwable e) {
            if (DEBUG_MODE) {
                LogUtil.v(e.toString());
            }
        } finally {
            try {
                // Closes the body of the last response seen. A body already read fully by bytes()
                // or string() is closed as well, so this matters mainly on exceptional paths.
                if (response != null)
                    response.body().close();
            } catch (OutOfMemoryError e) {
                System.gc();
            } catch (Throwable e) {
                if (DEBUG_MODE) {
                    LogUtil.v(e.toString());
                }
            }
        }
        return null;
    }

    public HttpResult get(String url, Map<String, String> headers, Map<String, String> postData) throws IOException {
        // The retry value of 3 has no effect, because the four-argument get always allows three
        // attempts.
        return get(url, headers, postData, 3);
    }

    /**
     * 发起get请求
     *
     * @param url      请求URL
     * @param headers  请求头
     * @param postData 支持parames 参数
     * @param retry    未使用，固定最多请求 3 次
     */
    public HttpResult get(String url, Map<String, String> headers, Map<String, String> postData, int retry) throws IOException {
        Response response = null;
        try {
            Request.Builder builder3 = new Request.Builder();
            if (postData != null && postData.size() != 0) {
                StringBuffer sb = new StringBuffer();
                for (String key : postData.keySet()) {
                    String value = postData.get(key);
                    sb.append("&").append(key).append("=").append(value);
                }
                url = url + sb.toString().replaceFirst("&", "?");
            }
            builder3.url(url);
            if (headers != null && headers.size() != 0) {
                for (String key : headers.keySet()) {
                    builder3.addHeader(key, headers.get(key));
                }
            }
            builder3.get();
            Request request3 = builder3.build();
            if (DEBUG_MODE) LogUtil.v(request3.toString());
            HttpResult result = new HttpResult();
            int count = 3;
            // The builder is keyed on the final url, including the appended query string.
            OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder(url);
            okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            final OkHttpClient okHttpClient = okHttpBuilder.build();
            while (TextUtils.isEmpty(result.data) && count >= 1) {
                response = okHttpClient.newCall(request3).execute();
                if (DEBUG_MODE) LogUtil.v(response.toString());
                result.code = response.code();
                // response.request() is the last request OkHttp issued, so after followed
                // redirects this records the final url. result.headers is replaced by a one-entry
                // map holding only that url, not the response headers.
                if (response.request() != null && response.request().url() != null) {
                    HttpUrl requestUrl = response.request().url();
                    if (requestUrl != null) {
                        result.url = requestUrl.toString();
                        Map<String, String> toUrl = new HashMap<>();
                        toUrl.put("url", result.url);
                        result.headers = toUrl;
                    }
                }
                if (result.code == 200) {
                    // A request header named Expect-Encoding is both sent to the server and used
                    // as the charset for decoding a text body; the default is utf-8. An unknown
                    // charset name raises UnsupportedEncodingException, an IOException, which is
                    // rethrown.
                    String expectEncoding = "utf-8";
                    if (headers != null && headers.containsKey("Expect-Encoding")) {
                        expectEncoding = headers.get("Expect-Encoding");
                    }
                    result.contentType = getContentType(response.header("Content-Type"));
                    //检测是否图片？
                    String contentType = getContentType(response.header("Content-Type"));
                    if (TextUtils.isEmpty(contentType) || !contentType.startsWith("image/")) {
                        contentType = getContentType(response.header("content-type"));
                    }
                    if (!TextUtils.isEmpty(contentType) && contentType.startsWith("image/")) {
                        // Image bodies become a data URI, for example
                        // "data:image/png;base64,iVBOR...". NO_WRAP keeps the base64 on one line
                        // so the URI stays valid.
                        result.data = "data:" + contentType + ";base64," + Base64.encodeToString(response.body().bytes(), Base64.NO_WRAP);
                    } else {
                        result.data = new String(response.body().bytes(), expectEncoding);
                    }
                    break;
                } else if (result.code == 408 && response.message().equals(TIME_OUT_ERROR_FLAG)) {
                    result.data = null;
                    response.close();
                } else {
                    // Unlike post, a non-200 body (other than the timed-out 408) is decoded into
                    // data, not message, so a non-empty data does not mean success. Check code.
                    String expectEncoding = "utf-8";
                    if (headers != null && headers.containsKey("Expect-Encoding")) {
                        expectEncoding = headers.get("Expect-Encoding");
                    }
                    String contentType = getContentType(response.header("Content-Type"));
                    if (TextUtils.isEmpty(contentType) || !contentType.startsWith("image/")) {
                        contentType = getContentType(response.header("content-type"));
                    }
                    if (!TextUtils.isEmpty(contentType) && contentType.startsWith("image/")) {
                        result.data = "data:" + contentType + ";base64," + Base64.encodeToString(response.body().bytes(), Base64.NO_WRAP);
                    } else {
                        result.data = new String(response.body().bytes(), expectEncoding);
                    }
                    break;
                }
                count--;
            }
            return result;
        } catch (OutOfMemoryError e) {
            // Same failure policy as post, except only Exception is caught. Errors other than
            // OutOfMemoryError propagate to the caller.
            System.gc();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            if (DEBUG_MODE) { LogUtil.e(e.getMessage(), e); }
        } finally {
            try {
                if (response != null)
                    response.body().close();
            } catch (OutOfMemoryError e) {
                System.gc();
            } catch (Throwable e) {
                if (DEBUG_MODE) { LogUtil.e(e.getMessage(), e); }
            }
        }
        return null;
    }

    /**
     * Static and shared by every instance. It stays null until certificate data is found and a
     * factory builds successfully; once set, it is never rebuilt.
     */
    public static SSLSocketFactory mSslSocketFactory;

    /**
     * upload picks this type when the body text validates as JSON, and FORM otherwise.
     */
    public static final MediaType JSON_2 = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    public static OkHttpClient.Builder getOkHttpBuilder() {
        // Public static twin of the private getOkHttpBuilder(String) below, without its lock; the
        // two must stay in step. Because the builder comes from mOkHttpClient, calls made through
        // it are visible to removeNetByTag.
        OkHttpClient.Builder okHttpBuilder = mOkHttpClient.newBuilder();
        if (mSslSocketFactory == null) {
            List<InputStream> listCer = new ArrayList<>();
            // NetConfig.read() must run before getCertificatesData so the certificate bytes are
            // loaded. With no certificates, each later call reads them again.
            NetConfig.read();
            List<byte[]> cers = NetConfig.getCertificatesData();
            if (cers != null && !cers.isEmpty()) {
                for (byte[] item : cers) {
                    listCer.add(new ByteArrayInputStream(item));
                }
                // getSocketFactory returns null on any failure, which leaves the field null so the
                // next builder call tries again.
                mSslSocketFactory = getSocketFactory(listCer);
            }
        }
        // Without certificate assets there is no factory, and OkHttp rejects a null one: keep the default.
        if (mSslSocketFactory != null) okHttpBuilder.sslSocketFactory(mSslSocketFactory);
        /**
         * 管理cookie
         */
        okHttpBuilder.cookieJar(CookieJarManager.getInstance());
        return okHttpBuilder;
    }

    /**
     * 获取https socketfactory
     * @param mListCer 证书
     */
    public static SSLSocketFactory getSocketFactory(List<InputStream> mListCer) {
        try {
            // Each stream is parsed as an X.509 certificate and stored under the aliases "0", "1",
            // and so on. The keystore starts empty, so the resulting trust manager trusts only
            // these certificates, not the platform's default CAs.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty, initialised keystore; setCertificateEntry throws
            // if this step is skipped.
            keyStore.load(null);
            int index = 0;
            try {
                // An IOException, such as a failing close, stops the loop, but the certificates
                // already added are still used. A CertificateException from a malformed entry
                // instead reaches the outer catch and yields null.
                for (InputStream is : mListCer) {
                    String certificateAlias = Integer.toString(index++);
                    keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(is));
                    if (is != null)
                        is.close();
                }
            } catch (IOException e) {
                if (DEBUG_MODE)
                    LogUtil.i(e.getMessage(), e);
            }
            //创建X509TrustManager工厂
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. Only server verification
            // uses the pinned keystore.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            return sslSocketFactory;
        } catch (Exception e) {
            if (DEBUG_MODE)
                LogUtil.i(e.getMessage(), e);

        }
        return null;
    }

    /**
     * The single base client. Every builder derived from it shares its dispatcher and connection
     * pool, which is what lets removeNetByTag see calls made through them.
     */
    public static final OkHttpClient mOkHttpClient = new OkHttpClient();


    /**
     * 取消 tag 对应的进行中和排队中的网络请求
     *
     * @param tag 请求标识
     */
    public static void removeNetByTag(String tag) {
        // Null or empty tags are ignored. Otherwise, running and queued calls on the shared
        // dispatcher are both scanned, matching the request tag by equals.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                // Cancelling a synchronous call makes its execute() throw IOException in the
                // calling thread, which post and get rethrow.
                call.cancel();
                if (DEBUG_MODE) {
                    LogUtil.i("取消网络请求：" + call.request().url().toString());
                }
            }
        }

        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                if (DEBUG_MODE) {
                    LogUtil.i("取消网络请求：" + call.request().url().toString());
                }
            }
        }
    }


    private OkHttpClient.Builder getOkHttpBuilder(String tag) {
        // Locks on the String object passed in (each caller passes its url), so only callers
        // sharing the same instance exclude each other. A null tag throws NullPointerException
        // here, which callers catch and turn into a null result.
        synchronized (tag) {
            OkHttpClient.Builder okHttpBuilder = mOkHttpClient.newBuilder();
            if (mSslSocketFactory == null) {
                List<InputStream> listCer = new ArrayList<>();
                NetConfig.read();
                List<byte[]> cers = NetConfig.getCertificatesData();
                if (cers != null && !cers.isEmpty()) {
                    for (byte[] item : cers) {
                        listCer.add(new ByteArrayInputStream(item));
                    }
                    mSslSocketFactory = getSocketFactory(listCer);
                }
            }
            /**
             * 设置https 证书
             */
            if (mSslSocketFactory != null) okHttpBuilder.sslSocketFactory(mSslSocketFactory);
            /**
             * 管理cookie
             */
            okHttpBuilder.cookieJar(CookieJarManager.getInstance());
            return okHttpBuilder;
        }
    }

    /**
     * 废弃该方法
     */
    @Deprecated
    private SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            java.security.SecureRandom secureRandom = new java.security.SecureRandom();
            //使用系统默认的证书校验
            sslContext.init(null, null, secureRandom);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return sslSocketFactory;
    }

    /**
     * 封装请求工厂
     */
    public Object[] requestNetwork(String methodType, String urlPath, Map<String, String> dataHead, Map<String, String> dataMap) {
        // Returns null when offline. Otherwise it always returns a three-slot array of [data,
        // contentType, bytes], with every slot null if the request failed or methodType is neither
        // "get" nor "post".
        if (!BasisApplication.isNet()) {
            return null;
        }
        Object[] dataList = new Object[3];
        HttpResult rhr = null;
        try {
            if (methodType.equalsIgnoreCase("get")) {
                // GET ignores dataMap, sending only the url and headers. An IOException from get
                // is caught below, leaving the slots null.
                rhr = get(urlPath, dataHead, null);
            } else if (methodType.equalsIgnoreCase("post")) {
                // dataMap 可传入 orgBody_json 作为原始 Json 请求体
                String bodyJson = "";
                if (dataMap != null) {
                    // The orgBody_json value is sent as the body verbatim. Otherwise the whole map
                    // is serialized by fastjson, for example {"a":"1"}, so upload will choose the
                    // JSON media type.
                    if (dataMap.containsKey("orgBody_json")) {
                        bodyJson = dataMap.get("orgBody_json");
                    } else {
                        bodyJson = JSON.toJSONString(dataMap);
                    }
                }
                // A null dataMap leaves the body empty, so upload returns null without sending
                // anything.
                rhr = upload(urlPath, dataHead, bodyJson, false);
            }
        } catch (Exception e) {
            if (DEBUG_MODE) {
                LogUtil.i(e.getMessage(), e);
            }
        }

        if (rhr != null) {
            // Slot 2 holds the cloned raw bytes, which only the 200 path of upload fills.
            dataList[0] = rhr.data;
            dataList[1] = rhr.contentType;
            dataList[2] = rhr.bytes;
        }
        return dataList;
    }

    // 参数 compress 决定是否对body 做gzip压缩
    public HttpResult upload(String url, Map<String, String> mRequestProperties, String orgOrBody, boolean compress) {
        try {
            // getBytes() uses the platform default charset. No Content-Encoding header is added
            // when compressing, so any such header must come from mRequestProperties.
            byte[] body = orgOrBody.getBytes();
            if (compress) {
                body = compress(body);
            }
            // An empty string, or a compression failure that returned null, sends nothing and
            // returns null.
            if (body == null || body.length == 0) {
                return null;
            }
            boolean isJson = false;
            try {
                // The media type is judged from the original text, not the possibly gzipped bytes.
                // Example: "{"a":1}" gives JSON_2 and "a=1&b=2" gives FORM; if the validator
                // throws, a leading '{' or '[' still counts as JSON.
                isJson = new JsonValidator().validate(orgOrBody);
            } catch (Exception e) {
                if (DEBUG_MODE) {
                    LogUtil.i(e.getMessage(), e);
                }
                if (orgOrBody.startsWith("{") || orgOrBody.startsWith("[")) {
                    isJson = true;
                }
            }
            RequestBody requestBody = RequestBody.create(isJson ? JSON_2 : FORM, body);
            OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder(url);
            okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            if (mRequestProperties != null && mRequestProperties.size() != 0) {
                for (String key : mRequestProperties.keySet()) {
                    requestBuilder.addHeader(key, mRequestProperties.get(key));
                }
            }
            requestBuilder.post(requestBody);
            Request request = requestBuilder.build();
            if (DEBUG_MODE) LogUtil.v(request.toString());

            HttpResult result = new HttpResult();

            final OkHttpClient okHttpClient = okHttpBuilder.build();
            int retry = 3;
            // Same attempt rule as post: only a timed-out 408 repeats. Here 200 and error
            // responses return directly, and any Throwable, IOException included, becomes null.
            while (TextUtils.isEmpty(result.data) && retry >= 1) {
                Response response = okHttpClient.newCall(request).execute();
                if (DEBUG_MODE) LogUtil.v(response.toString());
                result.code = response.code();
                if (result.code == 200) {
                    byte[] bodyBytes = response.body().bytes();
                    result.data = bodyString(response, bodyBytes);
                    result.contentType = getContentType(response.header("Content-Type"));
                    try {
                        result.bytes = bodyBytes.clone();
                    } catch (Exception e) {
                        if (DEBUG_MODE) {
                            LogUtil.v(e.toString());
                        }
                    }
                    return result;
                } else if (result.code == 408 && response.message().equals(TIME_OUT_ERROR_FLAG)) {
                    result.data = null;
                    response.close();
                } else {
                    result.message = response.body().string();
                    return result;
                }
                retry--;
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG_MODE) {
                LogUtil.v(e.toString());
            }
            return null;
        }
    }

    /**
     * 下载
     *
     * @param url
     */
    public InputStream download(String url) {
        // On 200 it returns the body stream still open; the caller owns it and must close it to
        // release the connection. Non-200 responses are closed and give null, as does any failure.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The url lock covers only building and executing the call, not the later reading of the
        // returned stream.
        synchronized (url) {
            Request.Builder builder3 = new Request.Builder();
            builder3.url(url);
            builder3.get();
            Request request3 = builder3.build();
            OkHttpClient.Builder okHttpBuilder = null;
            try {
                okHttpBuilder = getOkHttpBuilder(url);
                okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                Response response = okHttpBuilder.build().newCall(request3).execute();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    return response.body().byteStream();
                }
                response.close();
            } catch (Throwable e) {
                return null;
            }
            return null;
        }
    }

    /**
     * 文件上传，files 为空时不处理
     */
    public void upload(final UploadFileParameter parameter) {
        // With newThread false the task runs synchronously on the calling thread, blocking until
        // the upload finishes.
        if (parameter == null || parameter.files == null || parameter.files.size() == 0) {
            return;
        }

        UploadFileTask task = new UploadFileTask(parameter);
        if (parameter.newThread) {
            // The long-running pool executes the task asynchronously, so this method returns
            // before the upload completes.
            ThreadManager.getLongPool().execute(task);
        } else {
            task.run();
        }
    }

    /**
     * 文件下载
     */
    public InputStream download(String url, ProgressResponseListener progressResponseListener) {
        Object[] objects = download(url, false, progressResponseListener);
        // The three-argument download returns an array with a null stream on exceptions, so both
        // checks are needed to map every failure to null.
        if (objects == null || objects[0] == null) {
            return null;
        } else {
            return (InputStream) objects[0];
        }
    }

    public Object[] download(String url, boolean urlSplitSuffix, ProgressResponseListener progressResponseListener) {
        // Returns [stream, suffix]. An empty url or a non-200 response gives null, an exception
        // gives an array whose slots are null, and a suffix is looked up only when urlSplitSuffix
        // is true.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Object[] results = new Object[2];

        synchronized (url) {
            try {
                Request.Builder builder3 = new Request.Builder();
                builder3.url(url);
                builder3.get();
                Request request3 = builder3.build();
                OkHttpClient.Builder okHttpBuilder;
                if (progressResponseListener == null) {
                    okHttpBuilder = getOkHttpBuilder(url);
                } else {
                    // With a listener, the client comes from ProgressHelper over the shared client
                    // and gets only the cookie jar here, not the certificate socket factory that
                    // getOkHttpBuilder applies.
                    OkHttpClient okHttpClientProgress = ProgressHelper.addProgressResponseListener(mOkHttpClient, progressResponseListener);
                    okHttpBuilder = okHttpClientProgress.newBuilder();
                    /**
                     * 管理cookie
                     */
                    okHttpBuilder.cookieJar(CookieJarManager.getInstance());
                }
                okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                Response response = okHttpBuilder.build().newCall(request3).execute();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    results[0] = response.body().byteStream();
                    if (urlSplitSuffix) {
                        try {
                            // 文件类型
                            String mimeString = response.headers().get("Content-Disposition");

                            if (!TextUtils.isEmpty(mimeString)) {
                                // The single-argument URLDecoder.decode uses the platform default
                                // charset and turns '+' into a space before the filename is
                                // matched.
                                String mimeStringDecode = URLDecoder.decode(mimeString);
                                // attachment;filename="Logo黑色.png" -> Logo黑色.png
                                Pattern p = Pattern.compile("filename=\"(.+)\"");
                                Matcher m = p.matcher(mimeStringDecode);
                                //Logo黑色.png -> png
                                if (m.find()) {
                                    /**
                                     * 以 Content-Disposition 中文件名的后缀作为文件类型
                                     */
                                    mimeString = m.group(1);
                                    // The suffix is the text after the last dot. Example:
                                    // filename="report.v2.pdf" gives "pdf". Without a dot, a
                                    // quoted filename or the header itself,
                                    // FileUtils.parseSuffix(url) decides instead.
                                    if (mimeString.lastIndexOf(".") != -1) {
                                        results[1] = mimeString.substring(mimeString.lastIndexOf(".") + 1);
                                    } else {
                                        results[1] = FileUtils.parseSuffix(url);
                                    }

                                } else {
                                    results[1] = FileUtils.parseSuffix(url);
                                }
                            } else {
                                results[1] = FileUtils.parseSuffix(url);
                            }
                            if (DEBUG_MODE) {
                                LogUtil.i("mediaType.subtype():" + results[1]);
                            }
                        } catch (Exception e) {
                            if (DEBUG_MODE) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return results;
                }
                response.close();
            } catch (Throwable e) {
                if (DEBUG_MODE) {
                    e.printStackTrace();
                }
                // An array rather than null on failure lets the single-stream download overload
                // detect it through the null slot.
                return results;
            }
        }
        return null;
    }


    /**
     * 文件下载
     */
    public String download(String url, String savePath, DownloadSuccess downloadSuccess, Runnable downloadFail) {
        // The url-derived suffix lookup is always on here, so the saved file can be renamed to
        // match the server's file type.
        Object[] results = download(url, true, null);
        if (results != null) {
            try {
                File file = new File(savePath);
                // FileOutputStream creates or truncates the file at savePath before the stream is
                // written into it.
                boolean success = FileUtils.saveStreamToFile(new FileOutputStream(file), (InputStream) results[0]);
                if (success) {
                    if (downloadSuccess != null) {
                        String suffix = (String) results[1];
                        // A suffix of "do" in any letter case is treated like a missing suffix:
                        // the file keeps savePath and the callback receives that suffix as-is,
                        // possibly null.
                        if (!TextUtils.isEmpty(suffix) && !"do".equalsIgnoreCase(suffix)) {
                            if (file.getName().lastIndexOf(".") != -1) {
                                if (file.getName().endsWith(suffix)) {
                                    downloadSuccess.success(savePath, suffix);
                                } else {
                                    // Replaces the existing extension. Example: "/d/file.tmp" with
                                    // suffix "pdf" becomes "/d/file.pdf". If the rename fails,
                                    // neither callback runs.
                                    File fileNew = new File(file.getParent(), file.getName().substring(0, file.getName().lastIndexOf(".") + 1) + suffix);
                                    boolean rename = file.renameTo(fileNew);
                                    if (rename) {
                                        downloadSuccess.success(fileNew.getAbsolutePath(), suffix);
                                    }
                                }
                            } else {
                                // Appends the suffix when the name has no dot. Example: "/d/file"
                                // with "png" becomes "/d/file.png".
                                File fileNew = new File(file.getParent(), String.format("%s.%s", file.getName(), suffix));
                                boolean rename = file.renameTo(fileNew);
                                if (rename) {
                                    downloadSuccess.success(fileNew.getAbsolutePath(), suffix);
                                }
                            }
                        } else {
                            downloadSuccess.success(savePath, suffix);
                        }
                    }
                } else {
                    if (downloadFail != null) {
                        downloadFail.run();
                    }
                }
            } catch (Exception e) {
                if (DEBUG_MODE) {
                    LogUtil.i(e.getMessage(), e);
                }
                if (downloadFail != null) {
                    downloadFail.run();
                }
            }
        } else {
            if (downloadFail != null) {
                downloadFail.run();
            }
        }
        // Always returns the original savePath, even when the file was renamed; the renamed path
        // reaches only downloadSuccess.
        return savePath;
    }


    public HttpResult downloadReturnLength(String url) {
        // Returns null only for an empty url. Otherwise it always returns an HttpResult, left at
        // its defaults for non-200 responses or failures.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpResult mResult = new HttpResult();
        synchronized (url) {
            Request.Builder builder3 = new Request.Builder();
            builder3.url(url);
            builder3.get();
            Request request3 = builder3.build();
            try {
                OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder(url);
                okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                Response response = okHttpBuilder.build().newCall(request3).execute();

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    //响应返回200 ，我们获取响应内容长度
                    if (response.header("Content-Length") != null) {
                        // The header is parsed as an int. A length beyond the int range throws, is
                        // caught below, and leaves the result without a stream.
                        mResult.contentLength = Integer.parseInt(response.header("Content-Length"));
                    } else {
                        // Without the header, the body's own length is used. OkHttp reports -1
                        // when it is unknown.
                        mResult.contentLength = (int) response.body().contentLength();
                    }
                    // The stream is left open for the caller, who must close it.
                    mResult.inputStream = response.body().byteStream();
                } else {
                    response.close();
                }
            } catch (Throwable e) {
                if (DEBUG_MODE) {
                    LogUtil.e(e.getMessage(), e);
                }
            }
        }
        return mResult;
    }

    /**
     * 加载资源：最多请求 3 次，200 时返回内容，304 时只返回状态码
     */
    public SourceRequestResult loadUrlResouceSimplistic(String urlPath, Map<String, String> dataHead) {
        SourceRequestResult result = new SourceRequestResult();
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(urlPath);
            // Unlike post and get, every code other than 200 or 304 triggers another attempt.
            // Example: 500, 500, 304 returns code 304 with no bytes. Three failures return a
            // result with no code set, and exceptions return null.
            int retry = 3;
            if (dataHead != null) {
                for (String key : dataHead.keySet()) {
                    builder.addHeader(key, dataHead.get(key));
                }
            }
            // The tenant id comes from shared preferences and defaults to an empty value when none
            // is stored.
            builder.addHeader("tenantId", SPCacheUtil.getString("tenant_id", ""));
            builder.addHeader(OkHTTPHelper.USER_AGENT, NetWorkUtil.getDefaultConfigUserAgent());
            builder.addHeader("CpdailyStandAlone", ModuleCommImpl.getInstance().getBuildPackageType());
            builder.get();
            Request request = builder.build();
            if (mOkHttpBuilder == null) {
                mOkHttpBuilder = getOkHttpBuilder(urlPath);
                mOkHttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
                mOkHttpBuilder.readTimeout(10, TimeUnit.SECONDS);
                mOkHttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
            }
            // A new client is built on each call from the cached builder. It still shares the base
            // client's connection pool and dispatcher.
            OkHttpClient okHttpClient = mOkHttpBuilder.build();
            while (retry >= 1) {
                Response response = okHttpClient.newCall(request).execute();
                int code = response.code();
                if (code == HttpURLConnection.HTTP_OK) {
                    result.responseBytes = response.body().bytes();
                    result.responseCode = code;
                    return result;
                } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    result.responseCode = code;
                    return result;
                }
                // Each non-final response is closed so its connection can be reused by the next
                // attempt.
                response.close();
                retry--;
            }
            return result;
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            if (DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }


}
