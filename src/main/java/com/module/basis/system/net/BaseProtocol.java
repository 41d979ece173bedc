/*
 * Base for one HTTP call that yields a typed result. Callers set URL, parameters and parse options
 * with setNetParameter, optionally turn on caching with needCache, then call load. load may read
 * the shared cache first; otherwise loadFromNet builds headers and the URL and dispatches by
 * getMethod to request, which calls OkHTTPHelper and retries on IOException. If the network yields
 * nothing, load can fall back to the cache. parseResult unwraps the errCode, errMsg and data
 * envelope fields, then parseFromJson turns the body into a bean, a list, the raw string or the
 * error message. Subclasses steer each step through overridable hooks.
 */
package com.module.basis.system.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.system.cache.db.BaseCache;
import com.module.basis.system.cache.db.DataCacheKey;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络协议的基类
 */
public abstract class BaseProtocol<Data> {

    public static final String NULL_STRING = "";
    public static final String UTF_8 = "UTF-8";
    public static final String ANDROID = "1";

    //动作方式
    public static final int POST = 1;
    public static final int GET = 2;
    public static final int UPLOAD = 3;

    /**
     * These request() action codes are numbered differently from the getMethod values above (POST
     * is 1 there but ACTION_TYPE_POST is 2), so the two sets must not be mixed.
     */
    public static final int ACTION_TYPE_GET = 1;
    public static final int ACTION_TYPE_POST = 2;
    public static final int ACTION_TYPE_DELETE = 3;
    public static final int ACTION_TYPE_UPLOAD = 4;

    public static final String SIGNATURE_SPLIT = "&";
    public static final String GMT = "GMT";
    public static final String SIGNATURE_FORMAT_TIME = "EEE, dd MMM y HH:mm:ss 'GMT'";
    public static final String QUERY_NETTP = "nettp";

    public static final String JSON_KEY_CODE = "code";
    public static final String JSON_KEY_DATA = "data";
    public static final String JSON_KEY_MESSAGE = "message";

    public static final String USER_AGENT = "User-Agent";
    public static final String DATE_HEADER = "Date";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String AUTHORIZATION = "Authorization";
    public static final String TOKEN_TAG = "_token ";
    public static final String DELETE = "delete";
    /**
     * Sent as the form parameters for POST and GET. It is replaced by every setNetParameter call.
     */
    public Map<String, String> mParameter = null;
    public String mCurrentUrl;
    public String mCurrentNetFlag;
    public boolean mIsArray;
    public Class mClazz;
    public DataCacheKey mCacheKey;

    public boolean mShowPara = false;

    public boolean mIsParseJson;
    public boolean mOnlineCache;

    /**
     * 优先使用缓存。
     * 建议应用：只读，耗时长，变化小
     */
    public boolean mPriorityCache;
    /**
     * Set by parseFromJson after the envelope is extracted, so it holds errCode when the body has
     * one, including failure codes.
     */
    public int mLastRequestCode;
    public OkHTTPHelper mOkHTTPHelper;
    /**
     * A single static cache shared by every protocol instance, keyed by each instance's mCacheKey.
     */
    public static BaseCache mDBCache = new BaseCache() {

    };

    /**
     * Close failures are swallowed and printed only in debug mode, so the return value is always
     * true.
     */
    public boolean closeIO(Closeable io) {
        if (io != null) {
            try {
                io.close();
            } catch (IOException e) {
                if (LogUtil.DEBUG_MODE)
                    e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 网络协议的基类
     */
    public BaseProtocol() {
        // Each protocol instance owns its own helper.
        mOkHTTPHelper = new OkHTTPHelper();
    }

    public void setUrl(String url) {
        this.mCurrentUrl = url;
    }

    /**
     * 网络请求动作，默认执行POST
     * POST:POST-需要添加parameters
     * GET：GET
     * UPLOAD：UPLOAD-需要添加上传内容
     * 其它值按POST处理
     *
     * @return int
     */
    public int getMethod() {
        return POST;
    }

    /**
     * 请求参数
     *
     * @return 请求参数
     */
    public Map<String, String> getParams() {
        return mParameter;
    }

    /**
     * 是否需要登录
     *
     * @return
     */
    public boolean needLogin() {
        return false;
    }

    /**
     * 用户需求的附加参数
     *
     * @return 额外参数
     */
    public Map<String, String> getOtherConfigParameter() {
        return null;
    }


    /**
     * 获取当前网络访问标识
     *
     * @return
     */
    public String getCrrentNetFlag() {
        return mCurrentNetFlag;
    }

    /**
     * 设置提交要上传的内容参数
     *
     * @return
     */
    public String getUploadContent() {
        return BaseProtocol.NULL_STRING;
    }

    /**
     * 加上登陆之后的公共连接后缀访问,尾部连接请填入url
     */
    public String addUserQueryString() {
        return getUrl();
    }

    /**
     * 加上自己定义的连接后缀访问,尾部连接请填入url
     */
    public String addSomeQueryString() {
        return getUrl();
    }

    /**
     * 需要使用缓存时使用
     */
    public void needCache(boolean onlineCache, boolean priorityCache, DataCacheKey key) {
        mOnlineCache = onlineCache;
        mPriorityCache = priorityCache;
        mCacheKey = key;
    }

    /**
     * No extra headers, no upload content, and a false flag for the upload path.
     */
    public Data load() {
        return load(null, null, false);
    }

    public Data load(Map<String, String> addHead, String put, boolean isBytes) {

        // 重置网络错误,只能在此置空，防止前端取值之前，又被清空
        NetworkErrorHolder.message = null;
        HttpResult result = null;
        // With priority caching on, any non-empty cached body skips the network entirely.
        if (mPriorityCache && mCacheKey != null) {
            result = readCache();
        }

        if (result == null) {
            result = loadFromNet(addHead, put, isBytes);
            if (result != null) {
                // A body is stored only when the code is 200 or 0, the body is non-empty and its
                // own errCode also reports success. The stored string is the raw full body, so a
                // later cache read goes through the same envelope extraction in parseResult.
                if (mOnlineCache && mCacheKey != null
                        && (result.code == HttpURLConnection.HTTP_OK || result.code == 0)
                        && !TextUtils.isEmpty(result.data) && isSuccessBody(result.data)) {
                    mDBCache.addDataCache(mCacheKey, result.data);
                }
            } else {
                // The network gave no result, for example after retries ran out. Cached data is
                // then used even when priority caching is off.
                if (mOnlineCache && mCacheKey != null) {
                    result = readCache();
                }
            }
        }

        Data data = null;
        if (result != null) {
            // Data stays null only when neither the cache nor the network produced a result.
            data = parseResult(result);
        }
        return data;
    }

    /**
     * Runs the envelope extraction on a probe copy so the real result stays untouched. For
     * example, {"errCode":500} makes the probe code 500, which returns false; a body with no
     * errCode, or one that fails to parse, keeps 200, which returns true.
     */
    private boolean isSuccessBody(String body) {
        HttpResult probe = new HttpResult();
        probe.code = HttpURLConnection.HTTP_OK;
        probe.data = body;
        extractPublicParameter(probe);
        return probe.code == HttpURLConnection.HTTP_OK || probe.code == 0;
    }

    private HttpResult readCache() {
        HttpResult result = null;
        // A missing or empty entry yields null, which sends load to the network.
        String localData = mDBCache.getSingleDataCache(mCacheKey);
        if (TextUtils.isEmpty(localData) == false) {
            result = new HttpResult();
            // A synthetic 200 code so that cached bodies take the success path in parseFromJson.
            result.code = HttpURLConnection.HTTP_OK;
            result.message = "used cache";
            result.data = localData;
        }
        return result;
    }

    public HttpResult loadFromNet(Map<String, String> headers, String uploadContent, boolean isAsync) {
        HttpResult result;
        // Rewrites mCurrentUrl before the request is made. The default hook returns the URL
        // unchanged.
        setUrl(addSomeQueryString());
        // When the caller passes a map, that map itself is modified: the four headers below are
        // put into it, replacing any values under the same keys.
        if (headers == null) {
            headers = new HashMap<>(5);
        }
        headers.put("clientType", ModuleCommImpl.getInstance().getClientType());
        headers.put("tenantId", ModuleCommImpl.getInstance().getTenantId());
        headers.put(USER_AGENT, NetWorkUtil.getDefaultConfigUserAgent());
        headers.put("CpdailyStandAlone", ModuleCommImpl.getInstance().getBuildPackageType());

        // Applied after addSomeQueryString, so this hook's getUrl already sees the rewritten URL.
        if (needLogin()) {
            setUrl(addUserQueryString());
        }
        // Any method value other than GET or UPLOAD is sent as POST.
        int method = getMethod();
        if (method == POST) {
            result = postRequest(headers);
        } else if (method == GET) {
            result = getRequest(headers);
        } else if (method == UPLOAD) {
            // The third argument of load arrives here and is forwarded as the upload's isAsync
            // flag.
            result = uploadRequest(headers, uploadContent, isAsync);
        } else {//默认post
            result = postRequest(headers);
        }

        return result;
    }

    /**
     * 解析返回结果
     */
    public Data parseResult(HttpResult result) {
        try {

            // 额外处理通用字段
            extractPublicParameter(result);
            // 初始化网络错误
            NetworkErrorHolder.message = result.message;

            // The cast is unchecked. On a failure code parseFromJson returns the message string,
            // so that string reaches the caller as Data.
            return (Data) parseFromJson(result.code, result.message, result.data);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError a garbage collection is requested and null is returned without
            // rethrowing.
            System.gc();
        } catch (Throwable e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i(e.toString() + "json--" + result);
            }
        }

        return null;
    }

    /**
     * 设置网络数据源地址
     *
     * @param url     主路径
     * @param netFlag 特殊网络参数标记,没有填null
     * @param map     网络数据源地址参数
     */
    public void setNetParameter(String url, String netFlag,
                                Map<String, String> map) {
        // Defaults are: parse JSON, a single object, and no bean class. With no class, successful
        // bodies go to the otherParseFromJson hook.
        this.setNetParameter(url, netFlag, map, true, false, null);
    }

    /**
     * 设置网络数据源地址
     *
     * @param url         主路径
     * @param netFlag     特殊网络参数标记,没有填null
     * @param map         网络数据源地址参数
     * @param isParseJson 是否做json解析（为false时直接返回data）
     * @param isArray     是否是Array
     * @param clazz       bean类型
     */

    public void setNetParameter(String url, String netFlag,
                                Map<String, String> map, boolean isParseJson, boolean isArray,
                                Class clazz) {

        this.mCurrentUrl = url;
        this.mCurrentNetFlag = netFlag;
        this.mParameter = map;

        this.mIsArray = isArray;
        this.mClazz = clazz;
        this.mIsParseJson = isParseJson;

        // Cache settings are cleared here, so needCache must be called after setNetParameter or
        // caching stays off.
        mOnlineCache = false;
        mPriorityCache = false;
        mCacheKey = null;

    }

    public String getUrl() {
        return mCurrentUrl;
    }

    /**
     * 提取网络参数中表示【请求成功、失败】的标识信息，
     * 和表示数据的标识key
     */
    private void extractPublicParameter(HttpResult result) {

        // An empty body is left as is, keeping the transport code and message.
        if (TextUtils.isEmpty(result.data)) {
            return;
        }

        try {
            JSONObject json = JSON.parseObject(result.data);

            // For example, {"errCode":0,"errMsg":"ok","data":{"id":1}} becomes code 0, message
            // "ok" and data {"id":1}.
            if (json.containsKey("errCode")) {
                result.code = json.getInteger("errCode");
            }
            if (json.containsKey("errMsg")) {
                result.message = json.getString("errMsg");
            }
            if (json.containsKey(JSON_KEY_DATA)) {
                result.data = json.getString(JSON_KEY_DATA);
            } else if (json.containsKey("datas")) {
                result.data = json.getString("datas");
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
            return;
        }
    }

    /**
     * 请求成功+ 统一登录
     *
     * @param code
     * @return
     */
    public Object parseFromJson(int code, String message, String data) {

        Object object = null;
        // Recorded before branching, so failure codes are kept too.
        mLastRequestCode = code;
        // 请求成功则解析数据，否则返回错误信息
        if (code == HttpURLConnection.HTTP_OK || code == 0) {
            try {
                if (TextUtils.isEmpty(data)) {
                    // With an empty body only the hook can supply a result; the default hook
                    // returns null.
                    object = otherParseFromJson(code, message, data);
                } else {
                    // A non-null result from the subclass hook replaces all built-in parsing.
                    object = parseFromJsonBefore(data);

                    if (object == null) {
                        // 不需要解析
                        if (mIsParseJson == false) {
                            object = data;
                        } else {
                            if (mClazz != null) {
                                if (mIsArray == true) {
                                    // With mIsArray set, a body like [{"id":1},{"id":2}] becomes a
                                    // List of two mClazz beans.
                                    object = JSON.parseArray(data, mClazz);
                                } else {
                                    object = JSON.parseObject(data, mClazz);
                                }
                            } else {
                                object = otherParseFromJson(code, message, data);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Parse errors yield null, not the message.
                object = null;
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.e(e.getMessage(), e);
                }
            }

        } else if (code == 1202) {
            // 用户未登录，打开登录页
            ModuleCommImpl.getInstance().openLoginPage(true, false);
            // 也是捕获到错误，返回null
            return null;
        } else {
            // 请求失败，返回具体的错误信息
            object = message;
        }
        return object;
    }

    /**
     * 业务自行解析，返回非null时直接作为解析结果
     *
     * @param json
     * @return
     */
    public Object parseFromJsonBefore(String json) {

        //本身宿主业务，自己进行解析的先走这个方法

        return null;
    }

    /**
     * Fallback hook for empty bodies or a missing bean class. It returns null by default.
     */
    public Object otherParseFromJson(int code, String message, String data) {
        return null;
    }

    /**
     * 执行post请求
     */
    private HttpResult postRequest(Map<String, String> headers) {
        // 返回网络请求
        return request(headers, getUrl(), mParameter, 3, ACTION_TYPE_POST, null, false);
    }

    /**
     * 执行get请求
     */
    public HttpResult getRequest(Map<String, String> headers) {
        // 返回网络请求
        return request(headers, getUrl(), mParameter, 3, ACTION_TYPE_GET, null, false);
    }

    /**
     * 执行delete请求
     */
    public HttpResult deleteRequest() {
        // Sends no headers and no parameters. loadFromNet has no branch that reaches it.
        return request(null, getUrl(), null,
                3, ACTION_TYPE_DELETE, null, false);
    }

    /**
     * 执行上传请求
     */
    private HttpResult uploadRequest(Map<String, String> headers, String content, boolean isAsync) {
        // Upload sends the given content instead of form parameters.
        return request(headers, getUrl(), null,
                3, ACTION_TYPE_UPLOAD, content, isAsync);
    }

    /**
     * 实际的网络动作，IO异常时按剩余次数重试
     */
    private HttpResult request(Map<String, String> headers, String url, Map<String, String> params, int requestCount, int actionType, String content, boolean isAsync) {
        // Stays null for an unknown actionType.
        HttpResult result = null;
        try {

            if (actionType == ACTION_TYPE_POST) {
                // POST also passes the extra parameters, the getUploadContent body and the
                // remaining retry count to the helper.
                result = mOkHTTPHelper.post(url, headers, params, getOtherConfigParameter(), getUploadContent(), requestCount);
            } else if (actionType == ACTION_TYPE_GET) {
                result = mOkHTTPHelper.get(url, headers, params);
            } else if (actionType == ACTION_TYPE_DELETE) {
                result = mOkHTTPHelper.delete(url, headers, params, null, null, requestCount);
            } else if (actionType == ACTION_TYPE_UPLOAD) {
                result = mOkHTTPHelper.upload(url, headers, content, isAsync);
            }

        } catch (IOException e) {

            // 采用重试策略
            if (requestCount >= 1) {// 重试的越多,耗时越长
                // Only IOException is retried; other exceptions propagate. Starting at 3, attempts
                // run with counts 3, 2, 1 and 0, so there are at most four tries with a 100 ms
                // pause before each retry. An IOException at count 0 returns null.
                try {
                    Thread.sleep(100l);
                } catch (InterruptedException e1) {
                    if (LogUtil.DEBUG_MODE)
                        e1.printStackTrace();
                    // Restores the interrupt flag and gives up with a null result.
                    Thread.currentThread().interrupt();
                    return result;
                }
                if (LogUtil.DEBUG_MODE)
                    LogUtil.i("请求重试:" + requestCount);
                return request(headers, url, params, requestCount - 1, actionType, content, isAsync);
            }
        }
        return result;
    }
}
