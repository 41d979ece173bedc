/*
 * Builds one shared HTTP stack and routes app requests through it. The constructor, which
 * getInstance runs once, creates the OkHttpClient and a default Retrofit and stores both in static
 * fields. The client has an optional certificate-based socket factory, auth, logging and cache
 * interceptors, an on-disk response cache, the shared cookie jar and 15-second timeouts.
 * createService reuses that client for Retrofits on other base URLs. Service observables from
 * getService or BasePresenter2's API holders go through makeRequest, makeObjectRequest or
 * makeAmpRequest, which run them on the io scheduler and deliver to an ApiErrorSubscriber on the
 * main thread. Static helpers build DES-encrypted token and cookie strings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ihsanbal.logging.Level;
import com.module.basis.system.net.NetConfig;
import com.module.basis.system.net.OkHTTPHelper;
import com.module.basis.system.net.cookie.CookieJarManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.model.WrapperAmpFun;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-constructed client.
     */
    public static volatile ApiClient2 mInstance;

    /**
     * Default Retrofit bound to HttpUrlConfig.baseUrl; like the other static fields here it is
     * overwritten each time the constructor runs.
     */
    public static Retrofit retrofit;
    /**
     * Keyed by the MD5 of the base URL string exactly as passed to createService, before any
     * scheme is added.
     */
    public static HashMap<String, Retrofit> retrofitCache;//Retrofit列表


    public static OkHttpClient okHttpClient;
    /**
     * Once non-null it is reused by later constructor runs; while NetConfig supplies a null or
     * empty certificate list it stays null, and the client keeps OkHttp's default TLS setup.
     */
    public static SSLSocketFactory mSslSocketFactory;                  //OkHttpClient使用的SSL证书管理器

    public ApiClient2() {
        File cacheDir = new File(UIUtils.getContext().getCacheDir(), "responseCache");
        // 10 * 8 * 1024 * 1024 = 83,886,080 bytes, an 80 MiB cap on the responseCache directory.
        Cache responseCache = new Cache(cacheDir, 10 * 8 * 1024 * 1024);
        Retrofit.Builder builder;
        OkHttpClient.Builder clientBuilder;
        HttpCacheInterceptor cacheInterceptor = new HttpCacheInterceptor(this);
        CacheControlInterceptor cacheControlInterceptor = new CacheControlInterceptor(this);
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(this);
        if (mSslSocketFactory == null) {
            List<InputStream> certificates = new ArrayList<>();
            NetConfig.read();
            List<byte[]> list = NetConfig.getCertificatesData();
            if (list != null && !list.isEmpty()) {
                for (byte[] bytes : list) {// 字节流
                    certificates.add(new ByteArrayInputStream(bytes));
                }
                mSslSocketFactory = OkHTTPHelper.getSocketFactory(certificates);
            }
        }
        clientBuilder = new OkHttpClient.Builder();
        if (mSslSocketFactory != null) clientBuilder.sslSocketFactory(mSslSocketFactory);
        // Application interceptors run in the order added: auth header, then logging, then the
        // cache interceptor; they also see requests answered from the disk cache.
        clientBuilder.addInterceptor(authHeaderInterceptor);
        LoggingInterceptor.LoggingInterceptorBuilder logBuilder = new LoggingInterceptor.LoggingInterceptorBuilder();
        logBuilder.debug(false);
        logBuilder.setLevel(Level.BASIC);
        logBuilder.log(4);
        logBuilder.request("RetrofitRequest");
        logBuilder.responseTag("RetrofitResponse");
        logBuilder.addHeader("RetrofitHeader", "8.0.4");

        clientBuilder.addInterceptor(logBuilder.build());
        clientBuilder.addInterceptor(cacheInterceptor);
        // Network interceptors, cache control and then Stetho, run only for requests that actually
        // reach the network, so responses served from the cache bypass them.
        clientBuilder.addNetworkInterceptor(cacheControlInterceptor);
        StethoInterceptor interceptor = new StethoInterceptor();
        clientBuilder.addNetworkInterceptor(interceptor);//调试工具
        clientBuilder.cache(responseCache);
        //自动携带cookie的OkHttpClient
        clientBuilder.cookieJar(CookieJarManager.getInstance());
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        okHttpClient = clientBuilder.build();
        builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(HttpUrlConfig.baseUrl);
        retrofit = builder.build();
        // A fresh map on each construction, so cached per-URL Retrofits never hold a client from
        // an earlier run.
        retrofitCache = new HashMap<>(4);
    }

    /**
     * Lazily creates the singleton with double-checked locking; only the first caller runs the
     * constructor and builds the shared client.
     */
    public static ApiClient2 getInstance() {

        if (mInstance == null) {
            synchronized (ApiClient2.class) {
                if (mInstance == null) {
                    mInstance = new ApiClient2();
                }
            }
        }
        return mInstance;
    }

    /**
     * Proxies come from the default Retrofit, so relative paths resolve against
     * HttpUrlConfig.baseUrl.
     */
    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createService(String baseUrl, Class<T> service) {
        String key = FileNameUtils.md5(baseUrl);
        Uri uri = Uri.parse(baseUrl);
        if (TextUtils.isEmpty(uri.getScheme())) {
            baseUrl = "http://".concat(baseUrl);
        }
        Retrofit retrofit = retrofitCache.get(key);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Retrofit's baseUrl throws IllegalArgumentException when the path does not end in
            // "/", and then nothing is cached.
            builder.baseUrl(baseUrl);
            retrofit = builder.build();
            retrofitCache.put(key, retrofit);
        }
        return retrofit.create(service);
    }

    public <T> void makeRequest(Observable<Wrapper<T>> observable, ApiErrorSubscriber<T> subscriber) {
        // The first subscribeOn puts the network call on the io scheduler. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback to the main thread, and
        // observeOn delivers there. WrapperFun turns each Wrapper<T> into the T the subscriber
        // takes.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new DisposableConsumer2(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new WrapperFun<T>())// mapper
                .subscribe(subscriber);
    }

    /**
     * Same threading as makeRequest, for endpoints whose body needs no unwrapping: the
     * observable's T goes straight to the subscriber.
     */
    public <T> void makeObjectRequest(Observable<T> observable, ApiErrorSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new DisposableConsumer2(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same threading as makeRequest, but with EmptyDisposableConsumer on subscribe and
     * WrapperAmpFun to unwrap WrapperAmp<T>.
     */
    public <T> void makeAmpRequest(Observable<WrapperAmp<T>> observable, ApiErrorSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new EmptyDisposableConsumer(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new WrapperAmpFun<T>())// mapper
                .subscribe(subscriber);
    }

    public void uploadVisitRecord(final String userId, ApiErrorSubscriber<Object> subscriber) {

        // Any casing of "default" (e.g. "Default") returns early, as does a default session from
        // SystemManager; the subscriber is then never called.
        if ("default".equalsIgnoreCase(userId)) {
            return;
        }

        if (SystemManager.getInstance().isDefault()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>(1);
        map.put("userId", userId);
        getInstance().makeRequest(BasePresenter2.mBaseUserApi.uploadVisit(map), subscriber);
    }


    public void loadSchoolList() {
        getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getSchoolList(), new SchoolListCacheSubscriber(this));
    }

    public void checkFriend(Context context, String userId) {
        ExpandApi userService = ApiClient2.getInstance().getService(ExpandApi.class);
        String myUserId = SystemManager.getInstance().getUserId();
        // Sends the signed-in user's id and the target id; ChatEnterSubscriber also receives the
        // context and the target userId.
        getInstance().makeRequest(userService.isFriend(myUserId, userId), new ChatEnterSubscriber(this, context, userId));
    }

    public void loadUserInfo(Context activity, String userId, String realType) {
        ExpandApi userService = getInstance().getService(ExpandApi.class);
        // getUser takes no arguments; userId and realType reach only the subscriber.
        getInstance().makeRequest(userService.getUser(), new FissionUserSubscriber2(this, activity, userId, realType));
    }

    public void requestDynamicUrlWithCallback(String key, ApiErrorSubscriber<Object> callback) {
        makeRequest(BasePresenter2.mBaseUserApi.requestDynamicUrl(key), callback);
    }

    public void fetchDynamicUrl(String key) {
        // dynamicUrl
        DefaultSubscriber defaultSubscriber = new DefaultSubscriber(this);
        makeRequest(BasePresenter2.mBaseUserApi.requestDynamicUrl(key), defaultSubscriber);
    }


    public void submitScore(Activity activity, final String opType, final boolean isShowDialog) {
        //没账号,不用提交
        if (!LoginV6Helper.isAuth()) {
            return;
        }
        // opType is the only field sent; it also goes to CompleteProfileTipCallback together with
        // isShowDialog and the activity.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("opType", opType);
        makeRequest(BasePresenter2.mBaseUserApi.scoreOperation(map),
                new CompleteProfileTipCallback(this, isShowDialog, opType, activity));
    }


    public static String getEncodedSessionToken() {
        // DES-encrypts the session token from LoginCommonHelper with the same constant key used by
        // every encoder in this class.
        return DesCipherUtil.encryptDes(LoginCommonHelper.getSessionToken(),
                "YOUR_KEY");
    }

    public static String getEncodedTgcToken() {
        return DesCipherUtil.encryptDes(LoginCommonHelper.getTgc(),
                "YOUR_KEY");
    }


    /**
     * Builds {"AMP1": [...], "AMP2": [...]}, adding each key only when its server URL is stored in
     * SPCacheUtil, then DES-encrypts the JSON text; with neither URL stored the encrypted text is
     * "{}".
     */
    public static String getAmpCookiesJson() {

        JSONObject jsonObject = new JSONObject();
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new CookieExclusionStrategy())
                .create();
        try {
            String sessionToken = LoginCommonHelper.getSessionToken();
            String amp1 = SPCacheUtil.getString("amp_server", "");

            List<Cookie> cookieArray;
            if (!TextUtils.isEmpty(amp1)) {
                // WebView cookies for the stored server, plus an extra sessionToken cookie for the
                // campus.example domain.
                cookieArray = CookieJarManager.getCookiesFromWebView(amp1);

                Cookie.Builder builder = new Cookie.Builder();
                builder.name("sessionToken");
                builder.value(sessionToken);
                builder.domain("campus.example");
                cookieArray.add(builder.build());

                // Gson with CookieExclusionStrategy serializes the cookie list, and the text is
                // reparsed so it nests as an array rather than a quoted string.
                JSONArray cookies = new JSONArray(gson.toJson(cookieArray));

                jsonObject.put("AMP1", cookies);
            }

            String amp2 = SPCacheUtil.getString("amp_server_2", "");
            if (!TextUtils.isEmpty(amp2)) {
                cookieArray = CookieJarManager.getCookiesFromWebView(amp2);

                Cookie.Builder builder = new Cookie.Builder();
                builder.name("sessionToken");
                builder.value(sessionToken);
                builder.domain("campus.example");
                cookieArray.add(builder.build());

                JSONArray cookies = new JSONArray(gson.toJson(cookieArray));
                jsonObject.put("AMP2", cookies);
            }

        } catch (JSONException e) {
            // A JSONException keeps whatever keys were added before it; the partial object is
            // still encrypted and returned.
            e.printStackTrace();
        }

        return DesCipherUtil.encryptDes(jsonObject.toString(), "YOUR_KEY");

    }

    public static HashMap<String, String> getAuthCookieMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("AmpCookies", ApiClient2.getAmpCookiesJson());
        map.put("TGC", ApiClient2.getEncodedTgcToken());

        return map;
    }

    /**
     * Copies an object into another type by a JSON round trip. It returns null when the
     * serialization is empty or "{}", e.g. an object with no non-null fields, and when parsing
     * throws JsonSyntaxException. A null o serializes to "null", which Gson also parses to null.
     */
    public static <T> T convertObject(Object o, Class<T> clazz) {
        Gson gson = new Gson();
        String json = gson.toJson(o);
        if (TextUtils.isEmpty(json) || "{}".equals(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public abstract static class Callback2<T> {
        public abstract void onSuccess(T response);

        public abstract void onError(Throwable t);
    }


}
