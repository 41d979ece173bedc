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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 {

    public static ApiClient2 mInstance;

    public static CUa retrofit;
    public static HashMap<String, CUa> retrofitCache;//Retrofit列表


    public static xQa okHttpClient;
    public static SSLSocketFactory mSslSocketFactory;                  //OkHttpClient使用的SSL证书管理器

    public ApiClient2() {
        File cacheDir = new File(UIUtils.getContext().getCacheDir(), "responseCache");
        bQa responseCache = new bQa(cacheDir, 10 * 8 * 1024 * 1024);
        CUa.a builder;
        xQa.a clientBuilder;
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
        clientBuilder = new xQa.a();
        clientBuilder.sslSocketFactory(mSslSocketFactory);
        clientBuilder.a(authHeaderInterceptor);
        Ye.a logBuilder = new Ye.a();
        logBuilder.F(false);
        logBuilder.a(Level.BASIC);
        logBuilder.log(4);
        logBuilder.request("RetrofitRequest");
        logBuilder.I("RetrofitResponse");
        logBuilder.addHeader("RetrofitHeader", "8.0.4");

        clientBuilder.a(logBuilder.build());
        clientBuilder.a(cacheInterceptor);
        clientBuilder.b(cacheControlInterceptor);
        StethoInterceptor interceptor = new StethoInterceptor();
        clientBuilder.b(interceptor);//调试工具
        clientBuilder.a(responseCache);
        //自动携带cookie的OkHttpClient
        clientBuilder.a(CookieJarManager.getInstance());
        clientBuilder.b(15L, TimeUnit.SECONDS);
        clientBuilder.d(15L, TimeUnit.SECONDS);
        clientBuilder.c(15L, TimeUnit.SECONDS);
        clientBuilder.ea(true);
        okHttpClient = clientBuilder.build();
        builder = new CUa.a();
        builder.b(okHttpClient);
        builder.a(LUa.create());
        builder.a(MUa.create());
        builder.se(HttpUrlConfig.baseUrl);
        retrofit = builder.build();
        retrofitCache = new HashMap<>(4);
    }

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

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createService(String baseUrl, Class<T> service) {
        String key = FileNameUtils.toFileName(baseUrl);
        Uri uri = Uri.parse(baseUrl);
        if (TextUtils.isEmpty(uri.getScheme())) {
            baseUrl = "http://".concat(baseUrl);
        }
        CUa retrofit = retrofitCache.get(key);
        if (retrofit == null) {
            CUa.a builder = new CUa.a();
            builder.b(okHttpClient);
            builder.a(LUa.create());
            builder.a(MUa.create());
            builder.se(baseUrl);
            retrofit = builder.build();
            retrofitCache.put(key, retrofit);
        }
        return retrofit.create(service);
    }

    public <T> void makeRequest(yLa<Wrapper<T>> observable, ApiErrorSubscriber<T> subscriber) {
        observable.b(kNa.Bq())
                .c(kNa.Bq())
                .a(new DisposableConsumer(this))
                .b(DLa.jq())
                .a(DLa.jq())
                .b(new WrapperFun())// mapper
                .subscribe(subscriber);
    }

    public <T> void makeObjectRequest(yLa<T> observable, ApiErrorSubscriber<T> subscriber) {
        observable.b(kNa.Bq())
                .c(kNa.Bq())
                .a(new DisposableConsumer2(this))
                .b(DLa.jq())
                .a(DLa.jq())
                .subscribe(subscriber);
    }

    public <T> void makeAmpRequest(yLa<WrapperAmp<T>> observable, ApiErrorSubscriber<T> subscriber) {
        observable.b(kNa.Bq())
                .c(kNa.Bq())
                .a(new EmptyDisposableConsumer(this))
                .b(DLa.jq())
                .a(DLa.jq())
                .b(new WrapperAmpFun())// mapper
                .subscribe(subscriber);
    }

    public void uploadVisitRecord(final String userId, ApiErrorSubscriber<Object> subscriber) {

        if ("default".equalsIgnoreCase(userId)) {
            return;
        }

        if (SystemManager.getInstance().isDefault()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>(1);
        map.put("userId", userId);
        getInstance().makeRequest(ApiServices.mBaseUserApi.uploadVisit(map), subscriber);
    }


    public void loadSchoolList() {
        getInstance().makeRequest(ApiServices.mBaseMediaApi.getSchoolList(), new SchoolListSubscriber(this));
    }

    public void checkFriend(Context context, String userId) {
        ExpandApi userService = ApiClient2.getInstance().getService(ExpandApi.class);
        String myUserId = SystemManager.getInstance().getUserId();
        getInstance().makeRequest(userService.isFriend(myUserId, userId), new ChatEnterSubscriber(this, context, userId));
    }

    public void loadUserInfo(Context activity, String userId, String realType) {
        ExpandApi userService = getInstance().getService(ExpandApi.class);
        getInstance().makeRequest(userService.getUser(), new FissionUserSubscriber2(this, activity, userId, realType));
    }

    public void requestDynamicUrlWithCallback(String key, ApiErrorSubscriber<Object> callback) {
        makeRequest(ApiServices.mBaseUserApi.requestDynamicUrl(key), callback);
    }

    public void fetchDynamicUrl(String key) {
        // dynamicUrl
        DefaultSubscriber defaultSubscriber = new DefaultSubscriber(this);
        makeRequest(ApiServices.mBaseUserApi.requestDynamicUrl(key), defaultSubscriber);
    }


    public void submitScore(Activity activity, final String opType, final boolean isShowDialog) {
        //没账号,不用提交
        if (!LoginV6Helper.isAuth()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put("opType", opType);
        makeRequest(ApiServices.mBaseUserApi.scoreOperation(map),
                new CompleteProfileTipCallback(this, isShowDialog, opType, activity));
    }


    public static String getEncodedSessionToken() {
        return DesCipherUtil.encryptDes(LoginCommonHelper.getSessionToken(),
                "YOUR_KEY");
    }

    public static String getEncodedTgcToken() {
        return DesCipherUtil.encryptDes(LoginCommonHelper.getTgc(),
                "YOUR_KEY");
    }


    public static String getAmpCookiesJson() {

        JSONObject jsonObject = new JSONObject();
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new CookieExclusionStrategy())
                .create();
        try {
            String sessionToken = LoginCommonHelper.getSessionToken();
            String amp1 = SPCacheUtil.getString("amp_server", "");

            List<kQa> cookieArray;
            if (!TextUtils.isEmpty(amp1)) {
                cookieArray = CookieJarManager.getCookiesFromWebView(amp1);

                kQa.a builder = new kQa.a();
                builder.name("sessionToken");
                builder.value(sessionToken);
                builder.domain("campus.example");
                cookieArray.add(builder.build());

                JSONArray cookies = new JSONArray(gson.toJson(cookieArray));

                jsonObject.put("AMP1", cookies);
            }

            String amp2 = SPCacheUtil.getString("amp_server_2", "");
            if (!TextUtils.isEmpty(amp2)) {
                cookieArray = CookieJarManager.getCookiesFromWebView(amp2);

                kQa.a builder = new kQa.a();
                builder.name("sessionToken");
                builder.value(sessionToken);
                builder.domain("campus.example");
                cookieArray.add(builder.build());

                JSONArray cookies = new JSONArray(gson.toJson(cookieArray));
                jsonObject.put("AMP2", cookies);
            }

        } catch (JSONException e) {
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
