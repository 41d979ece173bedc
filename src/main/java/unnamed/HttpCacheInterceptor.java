package unnamed;

import okhttp3.Request;

import android.text.TextUtils;

import com.module.basis.util.net.NetWorkUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public class HttpCacheInterceptor implements Interceptor {

    public final ApiClient2 apiClient;

    public HttpCacheInterceptor(ApiClient2 apiClient1) {
        apiClient = apiClient1;
    }

    /**
     * Offline requests are always rebuilt with dQa.Ht. Online requests pass unchanged unless their
     * Kh() value is empty. In that case they get a value built with zero seconds.
     */
    @Override
    public FQa intercept(Chain chain) throws IOException {
        Request request;
        if (NetWorkUtil.isNetWorkAvailable()) {
            if (!TextUtils.isEmpty(chain.request().Kh().toString())) {
                request = chain.request();
            } else {
                Request.Builder builder = chain.request().newBuilder();
                dQa.a cacheControl2Builder = new dQa.a();
                cacheControl2Builder.b(0, TimeUnit.SECONDS);
                builder.a(cacheControl2Builder.build());
                request = builder.build();
            }
        } else {
            Request.Builder builder = chain.request().newBuilder();
            builder.a(dQa.Ht);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
