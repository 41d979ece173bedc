package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 客服（KF5）接口的请求：地址已带查询参数时用 GET，否则把参数作为表单 POST；结果文本交给回调
 * （在网络线程回调）。
 */
public class BaseApi {

    public static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    public void sendRequest(String url, Map<String, String> params, final HttpRequestCallBack callBack) {
        Request.Builder builder = new Request.Builder().url(url).header("User-Agent", AccountConfig.getUserAgent());
        if (!url.contains("?") && params != null && !params.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            builder.post(form.build());
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (callBack == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callBack.onSuccess(body);
                } else {
                    callBack.onFailure(body);
                }
            }
        });
    }
}
